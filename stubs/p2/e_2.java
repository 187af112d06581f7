// Stand-in for media3's DefaultAllocator.
package p2;

/**
 * Empty, unlike media3's DefaultAllocator, which hands out buffers.
 */
public final class e_2 {}
