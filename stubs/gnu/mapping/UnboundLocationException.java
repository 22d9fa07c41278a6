/*
 * Stand-in for the Scheme runtime's class gnu.mapping.UnboundLocationException: a read of a name
 * with no value; setLine adds the source position to its message.
 */
package gnu.mapping;

public class UnboundLocationException extends RuntimeException
{
  private final Object location;
  private String position = "";

  public UnboundLocationException(Object location)
  {
    this.location = location;
  }

  public void setLine(String file, int line, int column)
  {
    this.position = file + ":" + line + ":" + column + ": ";
  }

  @Override
  public String getMessage()
  {
    return this.position + "unbound location " + this.location;
  }
}
