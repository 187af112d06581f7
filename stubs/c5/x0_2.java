// Stand-in for guava's ImmutableList type.
package c5;

public abstract class x0_2 extends com.google.common.collect.ForwardingList {}
