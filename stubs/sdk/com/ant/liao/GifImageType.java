// Stand-in for the GifView display mode.
package com.ant.liao;

public enum GifImageType {
	COVER
}
