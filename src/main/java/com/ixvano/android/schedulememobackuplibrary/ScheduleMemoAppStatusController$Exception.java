package com.ixvano.android.schedulememobackuplibrary;

public class ScheduleMemoAppStatusController$Exception extends RuntimeException {
}
