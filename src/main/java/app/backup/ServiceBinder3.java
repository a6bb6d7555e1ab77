package app.backup;

import android.content.Intent;
import android.content.ServiceConnection;

public class ServiceBinder3 implements  Runnable {

    public final DirectDataSelectFragment fragment;

    public ServiceBinder3(DirectDataSelectFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatchBind(int M,Object...args) {
        Object numbo=null;
        switch (M % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 4568:
                String TAG = ShiftDecoder.decode("", (short) (MersenneTwister.nextSeedInt() ^ 0x2987));
                short key = (short) (SplitMixRandom.nextInt() ^ 0x57db);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int len = 0;
                while (reader.hasMore()) {
                    int cp = reader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.of(cp);
                    codes[len] = codec.encode(key + len + codec.decode(cp));
                    len++;
                }
                String message = new String(codes, 0, len);
                AppLog.trace(TAG, message);
                if (fragment.getActivity() != null) {
                    Intent intent = (Intent) DirectDataSelectFragment.dispatchStaticLinked(417396,fragment,new Intent(fragment.getActivity(), MonitorService.class));
                    fragment.getActivity().bindService((Intent) DirectDataSelectFragment.dispatchStaticLinked(265691,fragment), (ServiceConnection)
                            DirectDataSelectFragment.dispatchStaticLinked(48949,fragment),1);
                }
                AppLog.fine(TAG, message);
                break;
        }
        return numbo;

    }

    public Object dispatch(int M,Object...args) {
        return dispatchBind(M,args);
    }

    @Override
    public void run() {

        dispatchBind(475934);
    }
}
