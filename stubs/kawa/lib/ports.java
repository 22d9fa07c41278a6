/*
 * Stand-in for the Scheme runtime's class kawa.lib.ports: display prints to standard output.
 */
package kawa.lib;

public class ports
{
  public static void display(Object value)
  {
    System.out.print(value);
  }

  public static void forceOutput()
  {
    System.out.flush();
  }
}
