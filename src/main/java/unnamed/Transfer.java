/*
 * Mutable record of one flow between endpoints: a current amount, a rate, and an accumulated total
 * that starts at 0. The source is fixed, and the sink is fixed but may be null.
 */
package unnamed;

class Transfer
{
  Transfer(double comp, Endpoint2 source, Endpoint2 sink, double rate)
  {
    this.current = comp;
    this.rate = rate;
    accumulated = 0;
    this.source = source;
    this.sink = sink;
  }

  public double getCurrent() { return current; }
  public double getRate() { return rate; }
  public double getAccumulated() { return accumulated; }
  public Endpoint2 getSource() { return source; }
  public Endpoint2 getSink() { return sink; }
  public boolean hasSink() { return sink != null; }
  public void setAccumulated(double comp) { accumulated = comp; }
  public void setRate(double rate) { this.rate = rate; }
  public void setCurrent(double comp) { this.current = comp; }

  @Override
  public String toString()
  {
    // Needs a non-null source. Example: current 2.5, source index 3, no sink and rate 1.0 gives
    // "2.5 : 3/null 1.0 [0.0]".
    String s = "" + source.getIndex() + "/" + (sink != null ? Integer.toString(sink.getIndex()) : "null");
    return "" + current + " : " + s + " " + rate + " [" + accumulated + "]";
  }

  private double current;
  private double rate;
  private double accumulated;
  private final Endpoint2 source;
  private final Endpoint2 sink;
}
