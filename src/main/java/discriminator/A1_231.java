/*
 * Declares an empty public class with no fields or methods.
 */
package discriminator;

public class A1_231 {
}
