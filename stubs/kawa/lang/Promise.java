/*
 * Stand-in for the Scheme runtime's class kawa.lang.Promise: a thunk forced once, whose value is kept.
 */
package kawa.lang;

import gnu.mapping.Procedure;

public class Promise
{
  private Procedure thunk;
  private Object value;

  public Promise(Procedure thunk)
  {
    this.thunk = thunk;
  }

  public Object force()
    throws Throwable
  {
    if (this.thunk != null)
    {
      this.value = this.thunk.apply0();
      this.thunk = null;
    }
    return this.value;
  }
}
