/*
 * Keeps one static, process-wide list of open questions. ask appends a question, answer removes it
 * and then runs the chosen step, and dismissAll clears the list without running any step.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The questions shown to the user, until answered or dismissed.
 */
public final class Notifications {
    /** A question by its message key and arguments, with what a yes and a no run; either may be null. */
    public record Question(String key, Object[] args, Runnable onYes, Runnable onNo) {
        /** Runs the answer's step and closes the question. */
        public void answer(final boolean yes) {
            // The question is removed before its step runs, so a step that asks again or reads
            // getOpen already sees it gone. Removal takes the first equal record, comparing args
            // by array identity.
            OPEN.remove(this);
            final Runnable step = yes ? onYes : onNo;
            if (step != null) {
                step.run();
            }
        }
    }

    private static final List<Question> OPEN = new ArrayList<>();

    private Notifications() {
    }

    public static void ask(final String key, final Object[] args, final Runnable onYes, final Runnable onNo) {
        OPEN.add(new Question(key, args, onYes, onNo));
    }

    public static List<Question> getOpen() {
        // A read-only live view, so later asks and answers show through it.
        return Collections.unmodifiableList(OPEN);
    }

    /** Closes every question unanswered. */
    public static void dismissAll() {
        OPEN.clear();
    }
}
