package com.ixvano.android.schedulememobackuplibrary.utils;

public class SchmmAsyncTask$IOException extends RuntimeException {
}
