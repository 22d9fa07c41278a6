/*
 * Stand-in for the Scheme runtime's class gnu.expr.ModuleMethod: a procedure of a compiled module,
 * told apart from the module's others by its selector. numArgs holds the least number of arguments
 * in its low 12 bits and the most above them (-1: any number).
 */
package gnu.expr;

import gnu.mapping.Procedure;

public class ModuleMethod extends Procedure
{
  public final int selector;
  private final ModuleBody module;
  private final Object name;
  private final int numArgs;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  @Override
  public Object apply0()
    throws Throwable
  {
    checkArity(0);
    return this.module.apply0(this);
  }

  @Override
  public Object apply1(Object arg1)
    throws Throwable
  {
    checkArity(1);
    return this.module.apply1(this, arg1);
  }

  @Override
  public Object apply2(Object arg1, Object arg2)
    throws Throwable
  {
    checkArity(2);
    return this.module.apply2(this, arg1, arg2);
  }

  @Override
  public Object apply3(Object arg1, Object arg2, Object arg3)
    throws Throwable
  {
    checkArity(3);
    return this.module.apply3(this, arg1, arg2, arg3);
  }

  @Override
  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    checkArity(4);
    return this.module.apply4(this, arg1, arg2, arg3, arg4);
  }

  /**
   * A procedure of open arity gets the whole array; one of fixed arity gets its applyK.
   */
  @Override
  public Object applyN(Object[] args)
    throws Throwable
  {
    checkArity(args.length);
    if ((this.numArgs >> 12) < 0) {
      return this.module.applyN(this, args);
    }
    switch (args.length)
    {
      case 0: return this.module.apply0(this);
      case 1: return this.module.apply1(this, args[0]);
      case 2: return this.module.apply2(this, args[0], args[1]);
      case 3: return this.module.apply3(this, args[0], args[1], args[2]);
      case 4: return this.module.apply4(this, args[0], args[1], args[2], args[3]);
      default: return this.module.applyN(this, args);
    }
  }

  private void checkArity(int count)
  {
    checkCount(count, this.numArgs & 0xfff, this.numArgs >> 12);
  }

  @Override
  public String toString()
  {
    return "#<procedure " + (this.name == null ? "" : this.name) + ">";
  }
}
