/*
 * Holds exp and log tables for the integers mod 929, from which multiply and inverse work.
 * multiply adds logs mod 928, and inverse negates a log. zero and one are ModulusPoly constants
 * over this field.
 */
package math.galois;

import layoutnode.ModulusPoly;

/** Arithmetic in the prime field GF(929), using 3 as generator. */
public final class GaloisField{public static final GaloisField instance=new GaloisField();public
final ModulusPoly zero;public final ModulusPoly one;public final int[]exp;public
final int[]log;public GaloisField(){this.exp=new int[929];this.log=new int[929];
// exp[i] is 3^i mod 929, and exp[928] wraps back to 1. log is filled only for 0..927, so log[0]
// stays 0. That leaves multiply's zero check and inverse's exception as the guards. Example:
// inverse(3) uses log 1 and exp[927] = 310, and 3*310 = 930 ≡ 1.
int value=1;for(int index=0;index<929;index++){this.exp[index]=value;value=(value*
3)%929;}for(int index=0;index<928;index++){this.log[this.exp[index]]=index;}zero=new ModulusPoly(
this,new int[]{0});one=new ModulusPoly(this,new int[]{1});}public final int inverse(int value){if(value==0){throw new ArithmeticException

();}return exp[(929-log[value])-1];}public final int multiply(int opA,int opB){if(opA==
0||opB==0){return 0;}int[]log2=log;return exp[(log2[opA]+log2[opB])%928];}}
