/*
 * Stand-in for the Scheme runtime's class gnu.lists.FString: a Scheme string.
 */
package gnu.lists;

/**
 * Immutable here; Kawa's FString lets its characters be changed.
 */
public class FString implements CharSequence
{
  private final String text;

  public FString(String text)
  {
    this.text = text;
  }

  @Override
  public int length()
  {
    return this.text.length();
  }

  @Override
  public char charAt(int index)
  {
    return this.text.charAt(index);
  }

  @Override
  public CharSequence subSequence(int start, int end)
  {
    return this.text.subSequence(start, end);
  }

  @Override
  public String toString()
  {
    return this.text;
  }
}
