/*
 * Stand-in for the Scheme runtime's interface gnu.lists.Consumer: where results are written.
 */
package gnu.lists;

public interface Consumer
{
  void writeObject(Object value);
}
