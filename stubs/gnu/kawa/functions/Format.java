/*
 * Stand-in for the Scheme runtime's class gnu.kawa.functions.Format: formatToString puts each
 * argument, printed, in the place of the next ~A of the format.
 */
package gnu.kawa.functions;

public class Format
{
  public static String formatToString(int column, String format, Object... args)
  {
    StringBuilder text = new StringBuilder();
    int next = 0;
    for (int i = 0; i < format.length(); i++)
    {
      char c = format.charAt(i);
      if (c == '~' && i + 1 < format.length() && Character.toUpperCase(format.charAt(i + 1)) == 'A')
      {
        text.append(args[next++]);
        i++;
      }
      else
      {
        text.append(c);
      }
    }
    return text.toString();
  }
}
