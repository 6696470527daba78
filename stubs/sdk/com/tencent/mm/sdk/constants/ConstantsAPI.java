// Stand-in for the WeChat SDK constants: the pay command type.
package com.tencent.mm.sdk.constants;

public interface ConstantsAPI {

	int COMMAND_PAY_BY_WX = 5;
}
