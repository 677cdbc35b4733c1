/*
 * Declares an empty class with no fields, methods or declared supertype.
 */
package com.brimebex.thebroguide;

public class Next_Activity {
}
