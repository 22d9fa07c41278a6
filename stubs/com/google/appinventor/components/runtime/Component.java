/*
 * Stand-in for the component runtime's interface Component: a part of a screen.
 */
package com.google.appinventor.components.runtime;

public interface Component
{
}
