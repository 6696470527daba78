package com.cytevik.customerpet;

public final class R {
}
