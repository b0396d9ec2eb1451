/*
 * Holds a fixed array of ten int resource ids as one constant.
 */
package unnamed;

public final class StyleableIds
{
  public static final int[] ATTRS = { 2130772078, 2130772079, 2130772080, 2130772081, 2130772082, 2130772083, 2130772084, 2130772085, 2130772086, 2130772087 };
}
