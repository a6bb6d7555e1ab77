package com.ixvano.android.schedulememobackuplibrary.utils;

public class SchmmAsyncTask$SerialExecutor$IOException extends RuntimeException {
}
