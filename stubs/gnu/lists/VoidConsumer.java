/*
 * Stand-in for the Scheme runtime's class gnu.lists.VoidConsumer: a consumer that drops all it gets.
 */
package gnu.lists;

public class VoidConsumer implements Consumer
{
  public static final VoidConsumer instance = new VoidConsumer();

  @Override
  public void writeObject(Object value)
  {
    // Dropped: that is this consumer's job.
  }
}
