package com.ixvano.android.schedulememobackuplibrary;

public class ScheduleMemoBackupController$ArrayOutOfBoundsException extends RuntimeException {
}
