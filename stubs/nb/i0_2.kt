// Stand-in for maps-compose's MapUiSettings (not served here); the decompiled call passes only the default-argument mask.
package nb

class i0_2(val defaults: Int)
