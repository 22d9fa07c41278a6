/*
 * Stand-in for the Scheme runtime's class gnu.math.IntNum: a whole number, equal to another by value.
 */
package gnu.math;

/**
 * Holds a long, unlike the real IntNum, which has arbitrary precision and reuses shared objects
 * for small values.
 */
public class IntNum extends Number
{
  private final long value;

  private IntNum(long value)
  {
    this.value = value;
  }

  public static IntNum make(int value)
  {
    return new IntNum(value);
  }

  public static IntNum make(long value)
  {
    return new IntNum(value);
  }

  @Override
  public int intValue()
  {
    return (int)this.value;
  }

  @Override
  public long longValue()
  {
    return this.value;
  }

  @Override
  public float floatValue()
  {
    return this.value;
  }

  @Override
  public double doubleValue()
  {
    return this.value;
  }

  @Override
  public boolean equals(Object other)
  {
    return other instanceof IntNum && ((IntNum)other).value == this.value;
  }

  @Override
  public int hashCode()
  {
    return Long.hashCode(this.value);
  }

  @Override
  public String toString()
  {
    return Long.toString(this.value);
  }
}
