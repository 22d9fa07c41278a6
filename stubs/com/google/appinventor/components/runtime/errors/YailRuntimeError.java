/*
 * Stand-in for the component runtime's class errors.YailRuntimeError: an error of the blocks, with
 * the kind of error as its type.
 */
package com.google.appinventor.components.runtime.errors;

public class YailRuntimeError extends RuntimeException
{
  private final String errorType;

  public YailRuntimeError(String message, String errorType)
  {
    super(message);
    this.errorType = errorType;
  }

  public String getErrorType()
  {
    return this.errorType;
  }
}
