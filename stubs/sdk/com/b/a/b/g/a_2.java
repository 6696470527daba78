// Stand-in for the obfuscated name of the WeChat API handle used in OrderListFragment.
package com.b.a.b.g;

import com.tencent.mm.sdk.openapi.IWXAPI;

public interface a_2 extends IWXAPI {
}
