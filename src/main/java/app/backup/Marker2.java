package app.backup;

public class Marker2 {}
