package app.backup;

public interface Controller extends TreeSource {
   @Override
   Object invoke(int code, Object... args);

   void setListener(Callback listener);

   void reset3();

   boolean isActive2();

   ImportStatus getSource();

   long getStartTime();

   long getEndTime();

   long getDuration();

   void stop3();

   void start4();
}
