// Stand-in for an obfuscated third-party options object held (unused) by OrderListFragment.
package com.b.a.b.f;

public class a_2 {
}
