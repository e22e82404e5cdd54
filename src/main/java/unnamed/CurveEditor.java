/*
 * Writes a stream of automation points into a PointList, replacing the stretch of existing curve
 * they cover while keeping the curve before and after it. addPoint is the entry point. Points that
 * findInsertIndex and isSegmentLinear find redundant are held back in deferred. The others go
 * through insertPoint, whose phase counter sends the first point to incoming, the second into
 * insertIntoList (handleEmpty, handleSingle or handleMany, each committing incoming through
 * commitCurrent), and later ones to attachPoint. Throughout a session, current is the newest
 * written point and next sits right after it in the list, leading back to the rest of the curve;
 * reset ends the session, tidying redundant points at its start and end times through removeNear.
 */
package unnamed;

import com.drarovan.ramona.core.EditScope;

public class CurveEditor extends CurveWriter
{
   /**
    * Used both for times (how far before current a point may lie and still be snapped onto it) and
    * for values (when a step point is needed, when two points at one time count as equal).
    */
   final double tolerance = 0.001;

   private final TimeBase context;
   private final PointList points;
   /**
    * True only when the caller allows snapping and the time base reports isSnappable; gates the
    * anchor bookkeeping below.
    */
   private final boolean snapping;

   /**
    * Snapping bookkeeping: anchorTime is the time of the first committed point and lastTime the
    * latest later point seen; when anchorDirty is set, clearState(true) removes the range between
    * them.
    */
   private boolean anchorSet;
   private double anchorTime;
   private boolean anchorDirty;
   private double lastTime;

   /**
    * current is the newest point written into the list and next the point directly after it.
    * pending is the existing point whose segment to the following point gives next its value:
    * before in insertAt, otherwise the last point taken out of the list.
    */
   private AutomationPoint current;
   private AutomationPoint pending;
   private AutomationPoint next;

   /**
    * Cached list position of current; readers check that it still holds current and fall back to
    * indexOf, because insertions and removals shift positions.
    */
   private int currentIndex = -1;
   // 0: no point received, 1: first point waiting in incoming, 2 and more: points are in the list
   private int phase;
   /**
    * The first point of a session, held here while phase is 1 until commitCurrent puts it in the
    * list.
    */
   private AutomationPoint incoming;
   /**
    * Holds the time, not the value, of the point committed by commitCurrent; clearState tidies the
    * list at this time.
    */
   private double startValue;
   /**
    * Value the curve returns to when writing over an empty list; -1 means none, and then the
    * written point itself is copied.
    */
   private final double defaultValue;
   /**
    * A point lying on a straight run from the previous one, held back so that the next such point
    * can replace it; it is written only when a point breaks the run, and reset discards it.
    */
   private AutomationPoint deferred;

   public CurveEditor(final PointList points, final TimeBase context, final double defaultValue, final boolean allowSnapping)
   {
      assert Assertions.check(points != null);
      assert Assertions.check(context != null);
      assert Assertions.check(defaultValue == -1 || defaultValue >= 0 && defaultValue <= 1.0);

      this.context = context;
      this.points = points;
      this.defaultValue = defaultValue;
      snapping = allowSnapping && context.isSnappable();

      assert Assertions.check(this.context != null);
      assert Assertions.check(checkInvariants());
   }

   /**
    * Takes the time base and default value from the parameter source.
    */
   public CurveEditor(final PointList points, final ParamSource source, final boolean allowSnapping)
   {
      this(points, source.getTimeBase(), source.getDefaultValue(), allowSnapping);
   }

   @Override
   public TimeBase getContext()
   {
      return context;
   }

   @Override
   public void addPoint(final AutomationPoint point, final boolean allowMerging)
   {
      assert Assertions.check(point != null);
      assert Assertions.check(point.getList() == null);
      assert Assertions.check(NumberUtil.isFinite(point.getTime()));

      // With snapping, any point past the anchor extends the range that reset will remove.
      if (snapping && anchorSet && point.getTime() > anchorTime)
      {
         lastTime = point.getTime();
         anchorDirty = true;
      }

      // If current has been taken out of the list since the last call, the session state is stale:
      // start over, with this point as the first one and merging disabled.
      if (current != null && current.getList() == null)
      {
         reset();
         addPoint(point, false);
         return;
      }

      // A point equal to current in time, weight and value would change nothing and is dropped.
      if (current != null && current.getTime() == point.getTime() &&
         getPointWeight(current) == getPointWeight(point) &&
         current.getValue(context) == point.getValue(context))
         return;

      // The second point goes straight to insertPoint, which commits the waiting first point with
      // it.
      if (phase == 1)
      {
         assert Assertions.check(deferred == null);
         insertPoint(point, allowMerging);
      }
      else if (canMerge(point))
      {
         clearState(false);
         deferred = point;
      }
      else if (deferred != null)
      {
         final AutomationPoint cached = deferred;
         clearState(false);
         insertPoint(cached, false);
         insertPoint(point, allowMerging);
         assert Assertions.check(deferred == null);
      }
      else
         insertPoint(point, allowMerging);
   }

   /**
    * Chooses what the new point must line up with: the held-back point, else current, else whether
    * findInsertIndex finds it a place in the existing list.
    */
   private boolean canMerge(final AutomationPoint point)
   {
      if (deferred != null)
         return isSegmentLinear(deferred, point);
      else if (current != null)
         return isSegmentLinear(current, point);
      else
         return canInsert(point);
   }

   /**
    * Returns a list position where point adds nothing to the curve (equal in value to the
    * neighbour it sits by, or accepted by isCrossedBy against the points around it), or -1.
    * Weighted points never qualify. canMergeEqualTo picks the side of existing points at the same
    * time: true places it after them, false before them.
    */
   private int findInsertIndex(final AutomationPoint point, final boolean canMergeEqualTo)
   {
      if (getPointWeight(point) != 0.0)
         return -1;

      // current itself fits right after its own position; the cached index is used while it still
      // holds current.
      if (point == current && canMergeEqualTo)
      {
         int index = currentIndex;
         if (index >= points.size() || points.get(currentIndex) != current)
            index = points.indexOf(current);
         assert Assertions.check(index >= 0 && index < points.size());
         assert Assertions.check(points.get(index) == current);
         return index + 1;
      }

      if (points.size() == 0)
         return -1;

      // As the assertions below expect, findIndex with true gives the first point at or after the
      // time, and with false the first point strictly after it; so when merging, the search lands
      // past every point at that time.
      final boolean canAppendEqualTo = !canMergeEqualTo;
      int index1 = points.findIndex(point.getTime(), canAppendEqualTo);
      assert Assertions.check(index1 >= 0);

      // Before the whole list, the point fits only if it has the first point's value.
      if (index1 == 0)
      {
         final AutomationPoint first = points.get(0);
         assert Assertions.check(canAppendEqualTo ? first.getTime() >= point.getTime() : first.getTime() > point.getTime());

         if (point.getValue(context) == first.getValue(context))
            return 0;
         else
            return -1;
      }

      // After the whole list, it fits only if the last point is unweighted and has the same value.
      if (index1 == points.size())
      {
         final AutomationPoint last = points.get(points.size() - 1);
         assert Assertions.check(last.getTime() <= point.getTime());

         if (getPointWeight(last) == 0.0 && point.getValue(context) == last.getValue(context))
            return points.size();
         else
            return -1;
      }

      assert Assertions.check(index1 > 0);
      assert Assertions.check(index1 < points.size());

      int index2 = index1 - 1;
      final AutomationPoint start = points.get(index2);
      if (canMergeEqualTo)
      {
         // Points sharing the time form a step, so walk back to its earliest point. Example: times
         // 1,2,2,2,3 with t=2 give index1=4, first=3 and finally index2=1.
         if (point.getTime() == start.getTime())
         {
            final int first = index2;
            AutomationPoint same = start;
            while (index2 > 0 && points.get(index2 - 1).getTime() == point.getTime())
               index2--;

            assert Assertions.check(points.get(index2).getTime() == point.getTime());

            // A single point at this time: only an equal value fits, right after it.
            if (index2 == first)
            {
               if (point.getValue(context) == same.getValue(context))
                  return first + 1;
               else
                  return -1;
            }

            assert Assertions.check(index2 < index1 - 1);

            final AutomationPoint earliest = points.get(index2);
            assert Assertions.check(earliest.getTime() == point.getTime());

            // Inside a step: a value equal to its last point goes after it, while a value
            // isCrossedBy accepts between the step's earliest and last points goes just after the
            // earliest.
            if (point.getValue(context) == same.getValue(context))
               return first + 1;
            else if (point.isCrossedBy(earliest, same, context))
               return index2 + 1;
            else
               return -1;
         }
         else
         {
            // Strictly between two points: isCrossedBy must accept it on that segment.
            final AutomationPoint end = points.get(index1);
            assert Assertions.check(end.getTime() > point.getTime());

            if (point.isCrossedBy(start, end, context))
               return index2 + 1;
            else
               return -1;
         }
      }
      else
      {
         final AutomationPoint end = points.get(index1);
         // Mirror of the branch above, searching forward from the first point at this time and
         // placing the point before the step, or before the step's last point.
         if (point.getTime() == end.getTime())
         {
            final int firstEquals = index1;
            AutomationPoint same = end;
            while (index1 < points.size() - 1 && points.get(index1 + 1).getTime() == point.getTime())
               index1++;

            assert Assertions.check(points.get(index1).getTime() == point.getTime());

            if (firstEquals == index1)
            {
               if (point.getValue(context) == same.getValue(context))
                  return firstEquals;
               else
                  return -1;
            }

            assert Assertions.check(firstEquals < index1);

            final AutomationPoint last = points.get(index1);
            assert Assertions.check(last.getTime() == point.getTime());

            if (point.getValue(context) == same.getValue(context))
               return firstEquals;
            else if (point.isCrossedBy(same, last, context))
               return index1;
            else
               return -1;
         }
         else
         {
            assert Assertions.check(start.getTime() <= point.getTime());

            if (point.isCrossedBy(start, end, context))
               return index1;
            else
               return -1;
         }
      }
   }

   private boolean canInsert(final AutomationPoint point)
   {
      return findInsertIndex(point, true) >= 0;
   }

   /**
    * Tests whether start to end can be treated as one straight run. Both need a place from
    * findInsertIndex (start after equal-time points, end before them), and every existing point
    * between those places must pass isCrossedBy against the points bracketing the stretch.
    */
   private boolean isSegmentLinear(final AutomationPoint start, final AutomationPoint end)
   {
      assert Assertions.check(start != null);
      assert Assertions.check(end != null);
      assert Assertions.check(start.getTime() <= end.getTime());
      assert Assertions.check(end.getList() == null);

      final int startIndex = findInsertIndex(start, true);
      if (startIndex < 0)
         return false;

      final int endIndex = findInsertIndex(end, false);
      if (endIndex < 0)
         return false;

      assert Assertions.check(startIndex <= endIndex);
      assert Assertions.check(endIndex <= points.size());

      // No existing points in between, so nothing can break the run.
      if (startIndex == endIndex)
         return true;

      // left is the point before start's place, or the first point; right is the existing point at
      // end's place, or end itself past the list. Example: size 8, startIndex 2, endIndex 5 checks
      // points 2 to 4 against points 1 and 5.
      final AutomationPoint left = startIndex > 0 ? points.get(startIndex - 1) : points.get(0);
      final AutomationPoint right;
      final int rightIndex;
      if (endIndex >= points.size())
      {
         rightIndex = points.size() - 1;
         right = end;
      }
      else
      {
         rightIndex = endIndex - 1;
         right = points.get(endIndex);
      }

      final int leftIndex = startIndex > 0 ? startIndex - 1 : 0;
      for (int i = leftIndex + 1; i <= rightIndex; i++)
      {
         final AutomationPoint point = points.get(i);
         if (!point.isCrossedBy(left, right, context))
            return false;
      }

      return true;
   }

   /**
    * Dispatches a point by phase and advances phase by one once it lands; the early returns leave
    * phase unchanged.
    */
   private void insertPoint(final AutomationPoint point, final boolean atStart)
   {
      if (phase == 0)
      {
         assert Assertions.check(incoming == null);
         incoming = point;
      }
      else if (phase == 1)
      {
         // A point not later than the waiting first point replaces it, because the first point
         // must come before the second.
         if (point.getTime() <= incoming.getTime())
         {
            incoming = point;
            return;
         }

         insertIntoList(point, atStart);
         assert Assertions.check(current != null);
         assert Assertions.check(next != null);
      }
      else
      {
         // A point earlier than current by at most tolerance is moved onto current's time and
         // attached; anything earlier resets and is handed to restartFrom.
         if (point.getTime() < current.getTime())
         {
            if (Math.abs(current.getTime() - point.getTime()) <= tolerance)
            {
               point.setTime(current.getTime());
               attachPoint(point, atStart);
            }
            else
            {
               reset();
               restartFrom(point);
               return;
            }
         }
         else
            attachPoint(point, atStart);
      }

      phase++;
      assert Assertions.check(checkInvariants());
   }

   /**
    * Only WeightedBreakpoint carries a weight; any other point counts as weight 0.
    */
   private static double getPointWeight(final AutomationPoint point)
   {
      if (point instanceof WeightedBreakpoint)
         return ((WeightedBreakpoint) point).getWeight();
      else
         return 0;
   }

   /**
    * Commits the waiting first point together with the second one, choosing the routine by how
    * many points the list already holds.
    */
   private void insertIntoList(final AutomationPoint point, final boolean allowMerging)
   {
      assert Assertions.check(incoming != null);
      assert Assertions.check(point.getTime() > incoming.getTime());

      final int size = points.size();
      if (size == 0)
         handleEmpty(point);
      else if (size == 1)
         handleSingle(point);
      else
         handleMany(point, allowMerging);

      assert Assertions.check(incoming == null);
      assert Assertions.check(current != null);
      assert Assertions.check(points.get(currentIndex) == current);
      assert Assertions.check(next != null);
   }

   /**
    * Writes incoming into the list at or near index, makes it current and returns the position
    * right after it. value is the existing curve's value at incoming's time, or -1 for none, and
    * decides whether a step point is needed.
    */
   private int commitCurrent(final int index, final double value)
   {
      assert Assertions.check(incoming != null);

      startValue = incoming.getTime();
      if (snapping && !anchorSet)
      {
         anchorTime = startValue;
         anchorSet = true;
      }

      final double oldValue = incoming.getValue(context);
      int usePos = index;
      boolean checkForCurve = value != -1;

      // Collapse earlier points at exactly incoming's time to the earliest one: whenever another
      // is found, the later one is taken out and the write position moves back to just after the
      // earlier one.
      if (index > 0)
      {
         AutomationPoint same = null;
         for (int i = index - 1; i >= 0; i--)
         {
            final AutomationPoint other = points.get(i);
            assert Assertions.check(other.getTime() <= incoming.getTime());
            if (other.getTime() == incoming.getTime())
            {
               if (same != null)
               {
                  final int newIndex = i + 1;
                  points.move(same, newIndex, true);
                  usePos = newIndex;
                  checkForCurve = false;
               }
               same = other;
            }
            else
               break;
         }

         // If a remaining point at that time already has incoming's value within tolerance,
         // incoming is dropped in its favour through onRemoved; current is then not set here.
         if (same != null && same.getTime() == incoming.getTime())
         {
            final double otherValue = same.getValue(context);
            final double delta = Math.abs(otherValue - oldValue);
            if (delta < tolerance)
            {
               same.onRemoved(incoming);
               incoming = null;
               return usePos;
            }
            else if (checkForCurve && Math.abs(otherValue - value) < tolerance)
               checkForCurve = false;
         }
      }

      // Joins the old curve to incoming. A gap above tolerance gets a step point at the same time
      // carrying the old value, placed before incoming; a smaller non-zero gap snaps incoming to
      // the old value. Example: old 0.5 with incoming 0.8 inserts 0.5 then 0.8, while incoming
      // 0.5004 becomes 0.5.
      if (checkForCurve)
      {
         final double delta = Math.abs(oldValue - value);
         if (delta != 0)
         {
            if (delta > tolerance)
            {
               insertInList(context.createPoint(incoming.getTime(), value, 0), usePos);
               usePos++;

               assert Assertions.check(checkInvariants());
            }
            else
               incoming.setValue(value, context);
         }
      }

      insertInList(incoming, usePos);
      current = incoming;
      currentIndex = usePos;
      usePos++;
      incoming = null;
      assert Assertions.check(usePos <= points.size());
      assert Assertions.check(checkInvariants());
      return usePos;
   }

   /**
    * The one existing point is pushed forward to at least the new point's time and becomes next,
    * behind incoming and the new point, so its value continues after the written section.
    */
   private void handleSingle(final AutomationPoint point)
   {
      assert Assertions.check(points.size() == 1);

      final AutomationPoint other = points.get(0);
      final double otherValue = other.getValue(context);

      if (other.getTime() < point.getTime())
         other.setTime(point.getTime());

      final int firstPos = commitCurrent(0, otherValue);
      insertInList(point, firstPos);
      current = point;
      currentIndex = firstPos;
      next = other;

      assert Assertions.check(checkInvariants());
   }

   /**
    * With an empty list, incoming is compared only against defaultValue, and next is either a
    * defaultValue point or a copy of the new point at its time.
    */
   private void handleEmpty(final AutomationPoint point)
   {
      assert Assertions.check(points.size() == 0);

      int usePos = commitCurrent(0, defaultValue);

      insertInList(point, usePos);
      current = point;
      currentIndex = usePos;
      usePos++;

      if (defaultValue != -1)
         next = context.createPoint(point.getTime(), defaultValue, 0);
      else
         next = point.copy();

      insertInList(next, usePos);

      assert Assertions.check(checkInvariants());
   }

   /**
    * findIndex with false gives the first point strictly later than incoming, so 0 means before
    * every point and size means at or after the last.
    */
   private void handleMany(final AutomationPoint point, final boolean allowMerge)
   {
      assert Assertions.check(points.size() > 1);

      final int size = points.size();
      final int index = points.findIndex(incoming.getTime(), false);

      if (index == 0)
         insertBefore(point, allowMerge);
      else if (index < size)
         insertAt(point, index, allowMerge);
      else
         insertAfter(point, size);

      assert Assertions.check(checkInvariants());
   }

   /**
    * The point insertBetween yields at incoming's time on the surrounding segment supplies the
    * value commitCurrent compares against. before becomes pending, so placeAt can derive next from
    * its segment if nothing is removed.
    */
   private void insertAt(final AutomationPoint point, final int index, final boolean allowMerge)
   {
      assert Assertions.check(index > 0);
      assert Assertions.check(index < points.size());

      final AutomationPoint before = points.get(index - 1);
      assert Assertions.check(before.getTime() <= incoming.getTime());

      final AutomationPoint after = points.get(index);
      assert Assertions.check(after.getTime() >= incoming.getTime());

      final AutomationPoint later = before.insertBetween(after, incoming.getTime(), context);
      final int usePos = commitCurrent(index, later.getValue(context));

      pending = before;
      placeAt(point, usePos);
      assert Assertions.check(checkInvariants());
   }

   private void insertBefore(final AutomationPoint point, final boolean allowMerge)
   {
      assert Assertions.check(points.size() > 1);
      assert Assertions.check(incoming.getTime() <= points.get(0).getTime());
      assert Assertions.check(pending == null);

      final double firstValue = points.get(0).getValue(context);
      final int usePos = commitCurrent(0, firstValue);
      placeAt(point, usePos);

      assert Assertions.check(checkInvariants());
   }

   /**
    * Writes the new point past firstPos, first taking out every existing point earlier than it;
    * move with true removes the point, which is what ends the loop without advancing usePos. The
    * last one removed becomes pending.
    */
   private void placeAt(final AutomationPoint point, final int firstPos)
   {
      assert Assertions.check(firstPos < points.size());
      assert Assertions.check(next == null);

      int usePos = firstPos;
      while (usePos < points.size())
      {
         final AutomationPoint after = points.get(usePos);
         if (after.getTime() < point.getTime())
         {
            points.move(after, usePos, true);
            pending = after;
         }
         else
            break;
      }

      insertInList(point, usePos);
      current = point;
      currentIndex = usePos;
      usePos++;

      // next rejoins the following point: the point pending.insertBetween yields at the new time,
      // or, with no pending, a flat point with the following point's value.
      if (usePos < points.size())
      {
         final AutomationPoint after = points.get(usePos);
         if (pending != null)
            next = pending.insertBetween(after, point.getTime(), context);
         else
         {
            final double value = after.getValue(context);
            next = context.createPoint(point.getTime(), value, 0);
         }
         insertInList(next, usePos);
      }
      else
      {
         assert Assertions.check(pending != null);
         assert Assertions.check(pending.getList() == null);
         next = pending.copy();
         next.setTime(point.getTime());
         insertInList(next, usePos);
         pending = null;
      }

      assert Assertions.check(next != null);
      assert Assertions.check(checkInvariants());
   }

   /**
    * Past the last point the old curve keeps the last value, so both the step check and next use
    * it.
    */
   private void insertAfter(final AutomationPoint point, final int size)
   {
      final AutomationPoint last = points.get(size - 1);
      final double value = last.getValue(context);

      assert Assertions.check(last.getTime() <= incoming.getTime());

      final int usePos = commitCurrent(size, value);

      assert Assertions.check(checkInvariants());
      insertInList(point, usePos);
      current = point;
      currentIndex = usePos;

      assert Assertions.check(checkInvariants());
      next = context.createPoint(point.getTime(), value, 0);
      insertInList(next, usePos + 1);
      assert Assertions.check(checkInvariants());
   }

   /**
    * Extends the written section to a later point. next stays right after current and is pushed to
    * the new time, and existing points it overtakes are removed.
    */
   private void attachPoint(final AutomationPoint point, final boolean allowMerge)
   {
      assert Assertions.check(point != null);
      assert Assertions.check(point.getList() == null);
      assert Assertions.check(current != null);
      assert Assertions.check(current.getLane() == points);
      assert Assertions.check(next != null);
      assert Assertions.check(points.isValid());
      assert Assertions.check(phase >= 2);

      final double time = point.getTime();
      assert Assertions.check(time >= current.getTime());

      final int expectedPos;
      if (currentIndex < points.size() && points.get(currentIndex) == current)
         expectedPos = currentIndex;
      else
      {
         final int index = points.indexOf(current);
         assert Assertions.check(index >= 0 && index < points.size());
         expectedPos = index;
      }

      final int currIndex = expectedPos;
      assert Assertions.check(currIndex >= 0);
      assert Assertions.check(current != null);
      assert Assertions.check(points.get(currIndex) == current);

      assert Assertions.check(points.get(currIndex + 1) == next);

      // Scan past next: points not later than the new time are removed and the last of them kept
      // as pending; the first later point becomes endPoint.
      int nextIndex = currIndex + 2;
      AutomationPoint endPoint = null;
      while (nextIndex < points.size())
      {
         final AutomationPoint behind = points.get(nextIndex);
         if (behind.getTime() <= time)
         {
            points.move(behind, nextIndex, true);
            pending = behind;
         }
         else
         {
            endPoint = behind;
            break;
         }
      }

      assert Assertions.check(points.isValid());
      next.setTime(time);
      // next takes its neighbour from the removed stretch: the point insertBetween gives at time
      // on pending's segment to endPoint, or pending itself when nothing follows.
      if (pending != null)
      {
         if (endPoint != null)
         {
            assert Assertions.check(endPoint.getTime() > time);
            final AutomationPoint between = pending.insertBetween(endPoint, time, context);
            next.onNeighbourChanged(between);
         }
         else
         {
            next.onNeighbourChanged(pending);
         }
      }
      assert Assertions.check(points.isValid());

      // When merging is allowed, or isSameValueBetween holds for the point against current and the
      // point before it, current slides to the new time instead of a point being added.
      final boolean sameValue = allowMerge || currIndex > 0 && point.isSameValueBetween(points.get(currIndex - 1), current, context);
      if (sameValue)
      {
         assert Assertions.check(time >= current.getTime());
         assert Assertions.check(checkOrder(current, time));
         current.setTime(time);
         current.onNeighbourChanged(point);
      }
      else
      {
         boolean canInsertPoint = true;
         if (snapping && currIndex > 0)
         {
            final AutomationPoint other = points.get(currIndex - 1);
            if (point.isSameValueBetween(other, current, context))
            {
               current.setTime(time);
               current.onNeighbourChanged(point);
               canInsertPoint = false;
            }
         }

         if (canInsertPoint)
         {
            // The point goes in between current and next and becomes current.
            final int newIndex = currIndex + 1;
            insertInList(point, newIndex);
            current = point;
            currentIndex = newIndex;
         }
      }

      assert Assertions.check(current.getList() == points);
      assert Assertions.check(points.get(currentIndex) == current);

      assert Assertions.check(points.get(currentIndex + 1) == next);

      assert Assertions.check(checkInvariants());
   }

   @Override
   public void reset()
   {
      // Snapping state is cleared only when snapping is on, as clearState asserts.
      clearState(snapping);
   }

   /**
    * Ends a session. When points were written, removeNear tidies the end time (only when later
    * than the start) and then the start time.
    */
   private void clearState(final boolean clearSnapping)
   {
      if (phase >= 2)
      {
         final double first = startValue;
         final double end = current.getTime();

         if (end > first)
            removeNear(end);

         removeNear(first);
      }

      // With snapping, once later points arrived, everything from anchorTime to lastTime is
      // removed.
      if (clearSnapping)
      {
         assert Assertions.check(snapping);
         if (anchorSet && anchorDirty)
         {
            assert Assertions.check(anchorTime < lastTime);
            removeRange(anchorTime, lastTime);
         }
         anchorSet = false;
         anchorDirty = false;
      }

      // Every cursor returns to the no-point state, deferred included; a caller that keeps a
      // deferred point sets it after this call.
      current = null;
      pending = null;
      next = null;
      phase = 0;
      currentIndex = -1;
      incoming = null;
      deferred = null;
   }

   /**
    * Simplifies the points at exactly this time. A run of them is cut to its first and last, and
    * the last is dropped when within tolerance of the first. A lone point is dropped at either end
    * of the list when its neighbour has the same value, or inside when isCrossedBy accepts it
    * between its neighbours.
    */
   private void removeNear(final double value)
   {
      assert Assertions.check(NumberUtil.isFinite(value));

      final int index = points.findIndex(value, true);
      if (index < points.size())
      {
         final AutomationPoint point = points.get(index);
         if (point.getTime() == value)
         {
            final int firstEquals = index;
            int lastEquals = index;
            while (lastEquals + 1 < points.size() && points.get(lastEquals + 1).getTime() == value)
               lastEquals++;

            // Remove the run's inner points. Example: equal times at 3,4,5,6 remove 5 then 4,
            // leaving the first point and the one that was at 6, now at 4.
            while (lastEquals > firstEquals + 1)
            {
               final int later = lastEquals - 1;
               points.move(points.get(later), later, true);
               lastEquals = later;
            }

            assert Assertions.check(lastEquals == firstEquals || lastEquals == firstEquals + 1);

            if (lastEquals > firstEquals)
            {
               final AutomationPoint last = points.get(lastEquals);
               final double delta = Math.abs(last.getValue(context) - point.getValue(context));
               if (delta < tolerance)
               {
                  point.onRemoved(last);
                  points.move(last, lastEquals, true);
                  lastEquals--;
               }
            }

            if (lastEquals == firstEquals)
            {
               if (firstEquals == 0)
               {
                  if (firstEquals + 1 < points.size())
                  {
                     final AutomationPoint after = points.get(firstEquals + 1);
                     assert Assertions.check(after.getTime() > value);
                     if (after.getValue(context) == point.getValue(context))
                     {
                        points.move(point, firstEquals, true);
                        return;
                     }
                  }
               }
               else if (firstEquals == points.size() - 1)
               {
                  if (firstEquals > 0)
                  {
                     final AutomationPoint before = points.get(firstEquals - 1);
                     assert Assertions.check(before.getTime() < value);
                     if (before.getValue(context) == point.getValue(context))
                     {
                        points.move(point, firstEquals, true);
                        return;
                     }
                  }
               }
               else if (point.isCrossedBy(points.get(firstEquals - 1), points.get(firstEquals + 1), context))
               {
                  points.move(point, firstEquals, true);
                  return;
               }
            }
         }
      }
   }

   private void removeRange(final double first, final double last)
   {
      points.removeRange(first, last);
   }

   /**
    * Assertion helper: confirms point can move to time without passing its neighbours; returns
    * true so it can sit inside assert.
    */
   private boolean checkOrder(final AutomationPoint point, final double time)
   {
      assert Assertions.check(time >= point.getTime());

      final int index = points.indexOf(point);
      assert Assertions.check(index >= 0);
      if (index < points.size() - 1)
         assert Assertions.check(points.get(index + 1).getTime() >= time);
      if (index > 0)
         assert Assertions.check(points.get(index - 1).getTime() <= time);

      return true;
   }

   /**
    * Assertion helper that returns true so it can be called inside assert.
    */
   private boolean checkInvariants()
   {
      checkListInvariant();
      assert Assertions.check(phase >= 2 ? (current != null) : true);
      assert Assertions.check(phase >= 2 ? (next != null) : true);

      return true;
   }

   private void checkListInvariant()
   {
      assert Assertions.check(points.isValid());
   }

   // list insertions are bracketed by the edit scope
   private void insertInList(final IndexedItem point, final int index)
   {
      EditScope.enter();
      points.insert(point, index);
      EditScope.leave();
   }
}
