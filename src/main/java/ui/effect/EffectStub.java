/*
 * Declares an empty public class with no fields, constructors beyond the default, or methods.
 */
package ui.effect;

public class EffectStub
{
	
}
