/*
 * Stand-in for the Scheme runtime's class gnu.math.IntNum: a whole number, equal to another by value.
 */
package gnu.math;

import java.math.BigInteger;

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

  /**
   * The number whose two's-complement words, low word first, are given: {-1, 0} is 4294967295.
   */
  public static IntNum make(int[] words)
  {
    BigInteger value = BigInteger.ZERO;
    for (int i = words.length - 1; i >= 0; i--) {
      value = value.shiftLeft(32).or(BigInteger.valueOf(words[i] & 0xffffffffL));
    }
    if (words.length > 0 && words[words.length - 1] < 0) {
      value = value.subtract(BigInteger.ONE.shiftLeft(32 * words.length));
    }
    return new IntNum(value.longValueExact());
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
