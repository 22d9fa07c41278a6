/*
 * Stand-in for the Scheme runtime's class gnu.expr.Language: a language, one of which is the default.
 */
package gnu.expr;

public abstract class Language
{
  private static Language defaults;

  public static void setDefaults(Language language)
  {
    defaults = language;
  }
}
