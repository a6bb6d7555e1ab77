package app.backup;

public class ExportDefaults {
   public static double value = 0.0;
}
