package app.backup;

import java.text.ParseException;

public class ImportSessionHandler extends ParserBase {
   public final TransferSession manager;

   public ImportSessionHandler(TransferSession session) {
      super(session);
      this.manager = session;
   }

   @Override
   public void writeHeader(BufferedStreamReader reader) throws ParseException {
      this.dispatchParse(449698, reader);
   }

   @Override
   public void verify(BufferedStreamReader reader) throws ParseException {
      this.dispatchParse(297995, reader);
   }

   @Override
   public void handleToken(BufferedStreamReader reader, int value) throws ParseException {
      this.dispatchParse(200473, reader, value);
   }

   private Object dispatchParse(int code, Object... args) {
      BufferedStreamReader reader;
      int action = code % (0x5404debf ^ SeedGenerator.seedInt());
      switch(action) {
         case 2 : {
            return ResultCode2.TOKEN;
         }
         case 4 : {
            reader = (BufferedStreamReader)args[0];
            return null;
         }
         case 5 : {
            reader = (BufferedStreamReader)args[0];
            return null;
         }
         case 7 : {
            reader = (BufferedStreamReader)args[0];
            int value = (Integer)args[1];
            String firstName = CryptoUtil.decodeWithKey("", (short)(MersenneTwister.nextSeedInt() ^ 0x6be), (short)(MersenneTwister.nextSeedInt() ^ 0x7a0a));
            if ((Boolean)TransferSession.dispatchStatic(
                  97533, reader, value, firstName
               )) {
               if ((DocumentHandler)TransferSession.dispatchStatic(48774, this.manager) != null) {
                  ((DocumentHandler)TransferSession.dispatchStatic(48774, this.manager)).dispatch(
                     207046
                  );
               }

               TransferSession session = this.manager;
               TransferSession.dispatchStatic(
                  400943, session, (ParserBase)TransferSession.dispatchStatic(400945, session)
               );
            } else {
               String secondName = BitStringUtils.decodeString("", (short)(PcgRandom.getSeedInt() ^ 0xffffb693));
               if ((Boolean)TransferSession.dispatchStatic(
                     97533, reader, value, secondName
                  )) {
                  if ((DocumentHandler)TransferSession.dispatchStatic(48774, this.manager) != null) {
                     ((DocumentHandler)TransferSession.dispatchStatic(48774, this.manager)).dispatch(
                        472077
                     );
                  }

                  TransferSession session = this.manager;
                  TransferSession.dispatchStatic(
                     400943, session, (ParserBase)TransferSession.dispatchStatic(400945, session)
                  );
               } else {
                  String thirdName = ReflectUtil.decodeText("", (short)(StateRegister.loadCachedHash() ^ 0x31c));
                  if ((Boolean)TransferSession.dispatchStatic(
                        97533, reader, value, thirdName
                     )) {
                     if ((DocumentHandler)TransferSession.dispatchStatic(48774, this.manager) != null) {
                        ((DocumentHandler)TransferSession.dispatchStatic(48774, this.manager)).dispatch(
                           335835
                        );
                     }

                     TransferSession session = this.manager;
                     TransferSession.dispatchStatic(
                        400943, session, (ParserBase)TransferSession.dispatchStatic(400945, session)
                     );
                  } else {
                     short key = (short)(PcgRandom.getSeedInt() ^ 0xffffa7a0);
                     short offset = (short)(PcgRandom.getSeedInt() ^ 0xffff8060);
                     int[] codePoints = new int["".length()];
                     CharReader charReader = new CharReader("");
                     int index = 0;
                     while(charReader.hasMore()) {
                        int ch = charReader.nextChar();
                        CodeTable table = CodeTable.forCode(ch);
                        codePoints[index] = table.mapOut(key + index + table.mapIn(ch) + offset);
                        index++;
                     }
                     String fourthName = new String(codePoints, 0, index);
                     if ((Boolean)TransferSession.dispatchStatic(
                           97533, reader, value, fourthName
                        )) {
                        if ((DocumentHandler)TransferSession.dispatchStatic(48774, this.manager) != null) {
                           ((DocumentHandler)TransferSession.dispatchStatic(48774, this.manager)).dispatch(
                              498929
                           );
                        }

                        TransferSession session = this.manager;
                        TransferSession.dispatchStatic(
                           400943, session, (ParserBase)TransferSession.dispatchStatic(195054, session)
                        );
                     }
                  }
               }
            }

            return null;
         }
         default : {
            return super.invoke(action, args);
         }
      }
   }

   @Override
   public Object invoke(int code, Object... args) {
      return this.dispatchParse(code, args);
   }
}
