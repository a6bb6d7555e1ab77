/*
 * Activity for the final screen of a direct data transfer. onCreate places a source-side or
 * transfer-side completion fragment on the back stack, chosen by a boolean intent extra. It then
 * either restarts the flow or records completion, based on a restored-state flag and a stored
 * preference flag. Public entry points (invoke, setTitleWithAttention, navigateUp, navigateBack,
 * onDestroy) each pass a numeric id to the private dispatch method, which selects a switch case by
 * remainder and falls back to the base class for ids it does not handle. Log tags and messages,
 * intent keys and preference keys are rebuilt at run time by per-character loops over CodeTable.
 */
package com.ixvano.android.sdcardbackup.view;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixvano.android.sdcardbackup.R;

import app.backup.AnalyticsLogger;
import app.backup.AppLog;
import app.backup.CharReader;
import app.backup.CodeTable;
import app.backup.CodecUtils;
import app.backup.DirectSourceCompleteFragment;
import app.backup.DirectTransferCompleteFragment;
import app.backup.IntegrityCheck;
import app.backup.KeySeed;
import app.backup.ModuloSeed;
import app.backup.OffsetSeed;
import app.backup.PairDecoder;
import app.backup.PcgRandom;
import app.backup.RandomUtil;
import app.backup.ReflectUtil;
import app.backup.SeedGenerator2;
import app.backup.ShiftSeed;
import app.backup.ShortTable;
import app.backup.SplitMixRandom;
import app.backup.StateRegister;
import app.backup.StringDecoder;
import app.backup.StringTransform;
import app.backup.StringUnmasker;

/**
 * The three public key constants are computed once, in the static initializer, before any instance
 * exists.
 */
public class DirectDataTransferCompleteActivity extends DirectDataActivityBase {
	public static final String EXTRA_KEY;
	public static final String STATE_KEY;
	public static final String OPTION_KEY;

	static {
		int seed = KeySeed.value( );
		int mask = (0x505e820a | 0x577f8c62) & (~1348370954 | ~1467976802);
		// The expression ~m & s | ~s & m equals s ^ m, so mixed is the KeySeed value XORed with
		// the constant mask computed on the line above.
		int mixed = ~mask & seed | ~seed & mask;
		int hash = StateRegister.loadCachedHash( );
		// (a | b) & (~a | ~b) is a ^ b
		EXTRA_KEY = StringTransform.apply( "", (short) ((hash | mixed) & (~hash | ~mixed)) );

		int offsetMask = OffsetSeed.value( ) ^ (0x40f198b6 ^ 0xaac19525);
		int offsetSeed = OffsetSeed.value( );
		// The same XOR identity reduces offsetKey to the OffsetSeed value XORed with offsetMask.
		// Because offsetMask already holds that seed XORed with a constant, the seed cancels
		// whenever both calls return the same value.
		short offsetKey = (short) ((offsetSeed | offsetMask) & (~offsetSeed | ~offsetMask));
		// The code array is sized to the source string's length, and the string is later built
		// from only the stateIndex entries actually filled.
		int[] stateCodes = new int["".length( )];
		CharReader stateReader = new CharReader( "" );
		int stateIndex = 0;
		while ( stateReader.hasNext( ) ) {
			int ch = stateReader.next( );
			CodeTable table = CodeTable.forChar( ch );
			int code = table.codeOf( ch );
			short[] values = ShortTable.values;
			short tableValue = values[stateIndex % values.length];
			// (k & k) + (k | k) is k + k, so sum starts at twice offsetKey; for offsetKey 7, sum
			// is 14.
			int sum = (offsetKey & offsetKey) + (offsetKey | offsetKey);
			int carry = stateIndex;
			// addition by carry propagation
			while ( carry != 0 ) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			// ShortTable values are reused cyclically through stateIndex % values.length. An empty
			// ShortTable would make the modulo throw ArithmeticException.
			int result = tableValue ^ sum;
			// This is the same carry addition, adding the character's table code to result before
			// charOf maps it back to a character.
			while ( code != 0 ) {
				int partial = result ^ code;
				code = (result & code) << 1;
				result = partial;
			}
			stateCodes[stateIndex] = table.charOf( result );
			stateIndex++;
		}
		STATE_KEY = new String( stateCodes, 0, stateIndex );

		int moduloSeed = ModuloSeed.value( );
		int optionMask = ~11338974 & 0x54a9c3f7 | ~1420411895 & 0xad04de;
		int optionBase = (moduloSeed | optionMask) & (~moduloSeed | ~optionMask);
		int optionShift = 0x3ffce582 ^ 0x3ffce517;
		int shiftSeed = ShiftSeed.value( );
		// The short casts on optionKey and optionStep truncate to 16 bits, and the values are
		// sign-extended again when used in int arithmetic.
		short optionKey = (short) ((shiftSeed | optionBase) & (~shiftSeed | ~optionBase));
		int stepSeed = ShiftSeed.value( );
		short optionStep = (short) ((stepSeed | optionShift) & (~stepSeed | ~optionShift));
		int[] optionCodes = new int["".length( )];
		CharReader optionReader = new CharReader( "" );
		int optionIndex = 0;
		while ( optionReader.hasNext( ) ) {
			int ch = optionReader.next( );
			CodeTable table = CodeTable.forChar( ch );
			// Each code is shifted down by optionKey plus its position, then by optionStep. With
			// code 100, optionKey 3, index 2 and optionStep 1, the result is 100 - 5 - 1 = 94.
			optionCodes[optionIndex] = table.charOf( table.codeOf( ch ) - (optionKey + optionIndex) - optionStep );
			optionIndex++;
		}
		OPTION_KEY = new String( optionCodes, 0, optionIndex );
	}

	/**
	 * All behaviour beyond the lifecycle callbacks is routed through this method, and every case
	 * ends by returning null. Cases read their arguments positionally from args and cast them, so
	 * a caller passing the wrong count or type gets an ArrayIndexOutOfBoundsException or
	 * ClassCastException.
	 */
	private Object dispatch( int id, Object... args ) {
		// The case is the remainder of id divided by a value derived from ModuloSeed.value(), so
		// which case a given id reaches depends on that value. A divisor of zero would throw
		// ArithmeticException.
		int caseId = id % (0x5404debf ^ ModuloSeed.value( ));
		switch ( caseId ) {
		case 91:
			{
				String message =
				CodecUtils.decryptSimple( "", (short) ( SplitMixRandom.nextInt( ) ^ 0x4f35 ) )			;
				short tagKey = (short) ( KeySeed.value( ) ^ 0x5a86 );
				short tagOffset = (short) ( KeySeed.value( ) ^ 0x20f7 );
				int[] tagCodes = new int["".length( )];
				CharReader tagReader = new CharReader( "" );
				int tagIndex = 0;
				while ( tagReader.hasNext( ) ) {
					int ch = tagReader.next( );
					CodeTable table = CodeTable.forChar( ch );
					tagCodes[tagIndex] = table.charOf( tagKey + tagIndex + table.codeOf( ch ) - tagOffset );
					tagIndex++;
				}
				String tag = new String( tagCodes, 0, tagIndex );

				AppLog.trace( tag, message );

				final int fragmentCount =
					getSupportFragmentManager( ).getBackStackEntryCount( )							;

				// Each fragment added in onCreate goes onto the back stack. With one entry or
				// none, popping would leave the activity without content, so the whole flow is
				// restarted instead.
				if ( fragmentCount <= 1 ) {
					restartFlow( )													;
				}
				else {
					short prefixKey = (short) ( StateRegister.loadCachedHash( ) ^ 0x4e3f );
					short prefixStep = (short) ( StateRegister.loadCachedHash( ) ^ 0x70f7 );
					int[] prefixCodes = new int["".length( )];
					CharReader prefixReader = new CharReader( "" );
					int prefixIndex = 0;
					while ( prefixReader.hasNext( ) ) {
						int ch = prefixReader.next( );
						CodeTable table = CodeTable.forChar( ch );
						prefixCodes[prefixIndex] = table.charOf( (prefixIndex * prefixStep ^ prefixKey) + table.codeOf( ch ) );
						prefixIndex++;
					}
					String prefix = new String( prefixCodes, 0, prefixIndex );
					AppLog.debug( tag, new StringBuilder( prefix ).append( fragmentCount ).toString( ) )				;
					getSupportFragmentManager( ).getBackStackEntryAt( fragmentCount - 1 )	;

					FragmentManager fm = getSupportFragmentManager( );
					try {
						// Any exception from IntegrityCheck.run is swallowed, so the back-stack
						// pop below always runs.
						IntegrityCheck.run( );
					} catch ( Exception e ) {}
					// popBackStack is asynchronous, so the fragment is removed when the
					// FragmentManager next executes pending operations, not before this method
					// returns.
					fm.popBackStack( )				;
				}

				AppLog.fine( tag, StringDecoder.decodeShifted( "", (short) ( StateRegister.loadCachedHash( ) ^ 0x625a ), (short) ( StateRegister.loadCachedHash( ) ^ 0x36bc ) ) );

				return null;
			}

		case 106:
			{
				int      titleId =
					(Integer) args[0]										;
				boolean  backKey =
					(Boolean) args[1]									;
				boolean  attention =
					(Boolean) args[2]									;
				View.OnClickListener titleAttentionClickListener =
					(View.OnClickListener) args[3]			;

				short prefixKey = (short) ( SeedGenerator2.nextRandomInt( ) ^ 0xffff8cbf );
				short prefixOffset = (short) ( SeedGenerator2.nextRandomInt( ) ^ 0xffffe851 );
				int[] prefixCodes = new int["".length( )];
				CharReader prefixReader = new CharReader( "" );
				int prefixIndex = 0;
				while ( prefixReader.hasNext( ) ) {
					int ch = prefixReader.next( );
					CodeTable table = CodeTable.forChar( ch );
					prefixCodes[prefixIndex] = table.charOf( prefixKey + prefixIndex + table.codeOf( ch ) - prefixOffset );
					prefixIndex++;
				}
				String prefix = new String( prefixCodes, 0, prefixIndex );
				String message = new StringBuilder( prefix ).append( titleId ).toString( );

				short tagKey = (short) ( ModuloSeed.value( ) ^ 0xffffb48d );
				short tagStep = (short) ( ModuloSeed.value( ) ^ 0xffff98b5 );
				int[] tagCodes = new int["".length( )];
				CharReader tagReader = new CharReader( "" );
				int tagIndex = 0;
				while ( tagReader.hasNext( ) ) {
					int ch = tagReader.next( );
					CodeTable table = CodeTable.forChar( ch );
					tagCodes[tagIndex] = table.charOf( (tagIndex * tagStep ^ tagKey) + table.codeOf( ch ) );
					tagIndex++;
				}
				String tag = new String( tagCodes, 0, tagIndex );

				AppLog.trace( tag, message )				;

				// The string resource is resolved here, and dispatch is re-entered with the title
				// text plus backKey, attention and the listener. Case 110 reads its four arguments
				// in that same order.
				dispatch( 205994, getResources( ).getString( titleId ), backKey, attention, titleAttentionClickListener )	;

				short endKey = (short) ( StateRegister.loadCachedHash( ) ^ 0x318d );
				short endStep = (short) ( StateRegister.loadCachedHash( ) ^ 0xeba );
				int[] endCodes = new int["".length( )];
				CharReader endReader = new CharReader( "" );
				int endIndex = 0;
				while ( endReader.hasNext( ) ) {
					int ch = endReader.next( );
					CodeTable table = CodeTable.forChar( ch );
					endCodes[endIndex] = table.charOf( table.codeOf( ch ) - (endIndex * endStep ^ endKey) );
					endIndex++;
				}
				AppLog.fine( tag, new String( endCodes, 0, endIndex ) );

				return null;
			}

		case 107:
			{
				String tag =
					RandomUtil.decodeRotated( "", (short) ( StateRegister.loadCachedHash( ) ^ 0x59c2 ),
							(short) ( StateRegister.loadCachedHash( ) ^ 0x117 ) );
				String message =
					StringUnmasker.unmaskPair( "",
							(short) ( SplitMixRandom.nextInt( ) ^ 0x39bf ), (short) ( SplitMixRandom.nextInt( ) ^ 0x4e2f ) );

				AppLog.trace( tag, message )					;

				launchWorker( false );

				AppLog.fine( tag, message )								;

				return null;
			}

		case 110:
			{
				String title =
					(String) args[0]										;
				boolean backKey =
					(Boolean) args[1]									;
				boolean attention =
					(Boolean) args[2]									;
				View.OnClickListener titleAttentionClickListener =
					(View.OnClickListener) args[3]			;

				short prefixKey = (short) ( ShiftSeed.value( ) ^ 0x4646 );
				int[] prefixCodes = new int["".length( )];
				CharReader prefixReader = new CharReader( "" );
				int prefixIndex = 0;
				while ( prefixReader.hasNext( ) ) {
					int ch = prefixReader.next( );
					CodeTable table = CodeTable.forChar( ch );
					prefixCodes[prefixIndex] = table.charOf( prefixKey + prefixKey + prefixKey + prefixIndex + table.codeOf( ch ) );
					prefixIndex++;
				}
				String prefix = new String( prefixCodes, 0, prefixIndex );
				String message = new StringBuilder( prefix ).append( title ).toString( );

				String tag		=
					RandomUtil.decodeTransform( "",
							(short) ( SeedGenerator2.nextRandomInt( ) ^ 0xffffbd74 ),
							(short) ( SeedGenerator2.nextRandomInt( ) ^ 0xffffe2ed ) );

				AppLog.trace( tag, message )						;
				View v      =
				getLayoutInflater( ).inflate( R.layout.layout_action_bar_title, null )				;

				TextView title_text =
				(TextView) v.findViewById( R.id.titleTextTitle )	;

				title_text.setText( title )									;

				View titleAttentionLayout      =
				v.findViewById( R.id.titleAttentionLayout )					;

				// The attention area is shown and made clickable only when attention is true.
				// Otherwise it is set to GONE and the supplied listener is not attached.
				if ( attention ) {
					titleAttentionLayout.setVisibility( View.VISIBLE )	;

					titleAttentionLayout.setOnClickListener(
						titleAttentionClickListener	)					;
				}
				else {
					titleAttentionLayout.setVisibility( View.GONE )		;
				}

				getSupportActionBar( ).setCustomView( v )				;

				// setDisplayOptions(int) replaces the whole option mask, so after this call only
				// the custom view is shown, not the default title.
				getSupportActionBar( ).setDisplayOptions(
				ActionBar.DISPLAY_SHOW_CUSTOM ) 									;

				// The back-arrow setting is applied through dispatch with backKey as the only
				// argument, the layout that case 111 reads.
				dispatch( 227667, backKey )									;

				AppLog.fine( tag, ReflectUtil.decodeKey( "",
						(short) ( PcgRandom.getSeedInt( ) ^ 0xffffdb1e ) ) )								;

				return null;
			}

		case 111:
			{
				boolean backKey =
					(Boolean) args[0]											;

				String tag = StringUnmasker.unmask( "", (short) ( KeySeed.value( ) ^ 0x4a2c ) );
				String message = StringDecoder.decodeSingle( "",
						(short) ( StateRegister.loadCachedHash( ) ^ 0x19b9 ) );

				AppLog.trace( tag, message )	;
				if ( backKey ) {
					// Both branches call setDisplayHomeAsUpEnabled, so the up arrow always ends up
					// matching backKey exactly.
					getSupportActionBar( ).setDisplayHomeAsUpEnabled( true )	;
				}
				else {
					getSupportActionBar( ).setDisplayHomeAsUpEnabled( false )	;
				}

				AppLog.fine( tag, message )													;

				return null;
			}

		case 113:
			{
				short tagKey = (short) ( StateRegister.loadCachedHash( ) ^ 0x27fe );
				int[] tagCodes = new int["".length( )];
				CharReader tagReader = new CharReader( "" );
				int tagIndex = 0;
				while ( tagReader.hasNext( ) ) {
					int ch = tagReader.next( );
					CodeTable table = CodeTable.forChar( ch );
					tagCodes[tagIndex] = table.charOf( tagKey + tagKey + tagKey + tagIndex + table.codeOf( ch ) );
					tagIndex++;
				}
				String tag = new String( tagCodes, 0, tagIndex );

				short messageKey = (short) ( SeedGenerator2.nextRandomInt( ) ^ 0xffff9a8b );
				short messageOffset = (short) ( SeedGenerator2.nextRandomInt( ) ^ 0xffffaacf );
				int[] messageCodes = new int["".length( )];
				CharReader messageReader = new CharReader( "" );
				int messageIndex = 0;
				while ( messageReader.hasNext( ) ) {
					int ch = messageReader.next( );
					CodeTable table = CodeTable.forChar( ch );
					messageCodes[messageIndex] = table.charOf( table.codeOf( ch ) - (messageKey + messageIndex) + messageOffset );
					messageIndex++;
				}
				String message = new String( messageCodes, 0, messageIndex );

				AppLog.trace( tag, message );
				// The onDestroy override only calls dispatch, so the superclass teardown happens
				// only inside a case such as this one, which calls it directly.
				super.onDestroy( );
				// The worker is relaunched only when the activity is really finishing, not being
				// recreated, and only on API levels below 26.
				if ( isFinishing( ) && Build.VERSION.SDK_INT < 26 ) {
					launchWorker( false );
				}
				resetPreference( ReflectUtil.decodeKey( "", (short) ( SplitMixRandom.nextInt( ) ^ 0x5424 ) ) );
				AppLog.fine( tag, message );

				return null;
			}

		default:
			// The remainder (caseId), not the original id, is forwarded to the base class,
			// together with the unchanged arguments.
			return super.invoke( caseId, args );
		}
	}

	@Override
	public Object invoke( int id, Object... args ) {
		return dispatch( id, args );
	}

	public void setTitleWithAttention( int titleId, boolean backKey,
			boolean attention,
			View.OnClickListener titleAttentionClickListener )
	{
		// Arguments are passed in the order title resource id, back key, attention, listener,
		// matching what case 106 reads.
		dispatch( 233080, titleId, backKey, attention, titleAttentionClickListener )						;
	}

	@Override
	public void navigateUp() {
		dispatch( 422695 )					;
	}

	public void navigateBack() {
		dispatch( 411875 )				;
	}

	/**
	 * Binding to the service triggers the same handling as a back navigation.
	 */
	public void onServiceBound() {
		navigateBack();
	}


	/***************************************
	 * Fragment初期化
	 ***************************************/
	@Override
	public void onCreate( Bundle savedInstanceState ) {

		short tagKey = (short) ( PcgRandom.getSeedInt( ) ^ 0xfffff034 );
		short tagStep = (short) ( PcgRandom.getSeedInt( ) ^ 0xffffe45e );
		int[] tagCodes = new int["".length( )];
		CharReader tagReader = new CharReader( "" );
		int tagIndex = 0;
		while ( tagReader.hasNext( ) ) {
			int ch = tagReader.next( );
			CodeTable table = CodeTable.forChar( ch );
			int code = table.codeOf( ch );
			short[] values = ShortTable.values;
			// In Java, ^ binds more loosely than +, so each ShortTable value is XORed with (2 ×
			// tagKey + tagIndex × tagStep), and the character's code is then added to that result.
			tagCodes[tagIndex] = table.charOf( (values[tagIndex % values.length] ^ tagKey + tagKey + tagIndex * tagStep) + code );
			tagIndex++;
		}
		String l = new String( tagCodes, 0, tagIndex );

		short messageKey = (short) ( SplitMixRandom.nextInt( ) ^ 0x5b0d );
		short messageStep = (short) ( SplitMixRandom.nextInt( ) ^ 0x53c8 );
		int[] messageCodes = new int["".length( )];
		CharReader messageReader = new CharReader( "" );
		int messageIndex = 0;
		while ( messageReader.hasNext( ) ) {
			int ch = messageReader.next( );
			CodeTable table = CodeTable.forChar( ch );
			int code = table.codeOf( ch );
			short[] values = ShortTable.values;
			// Here the code is reduced by the ShortTable value XORed with (messageIndex ×
			// messageStep + messageKey), mirroring the addition used for the tag above.
			messageCodes[messageIndex] = table.charOf( code - (values[messageIndex % values.length] ^ messageIndex * messageStep + messageKey) );
			messageIndex++;
		}
		String message = new String( messageCodes, 0, messageIndex );

		AppLog.trace( l, message )				;


		// The trace log is written before super.onCreate, while the layout and fragments are set
		// up after it.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.layout_direct_prepare);


		Intent intent = getIntent( );
		boolean restored =
			false												;
		// Fragment setup only happens when an intent is present. Without one, no completion
		// fragment is added, but the restore and preference checks below still run.
		if ( intent != null ) {
			Intent startIntent = getIntent( );
			short extraKey = (short) ( KeySeed.value( ) ^ 0x59ee );
			int[] extraCodes = new int["".length( )];
			CharReader extraReader = new CharReader( "" );
			int extraIndex = 0;
			while ( extraReader.hasNext( ) ) {
				int ch = extraReader.next( );
				CodeTable table = CodeTable.forChar( ch );
				extraCodes[extraIndex] = table.charOf( table.codeOf( ch ) - (extraKey + extraKey + extraIndex) );
				extraIndex++;
			}
			boolean backButton   =
				startIntent.getBooleanExtra( new String( extraCodes, 0, extraIndex ), false )				;

			FragmentManager fm        =
				getSupportFragmentManager( )						;
			try {
				IntegrityCheck.run( );
			} catch ( Exception e ) {}
			FragmentTransaction ft    =
				fm.beginTransaction( )								;
			if ( backButton ) {
				short nameKey = (short) ( KeySeed.value( ) ^ 0x26c0 );
				int[] nameCodes = new int["".length( )];
				CharReader nameReader = new CharReader( "" );
				int nameIndex = 0;
				while ( nameReader.hasNext( ) ) {
					int ch = nameReader.next( );
					CodeTable table = CodeTable.forChar( ch );
					nameCodes[nameIndex] = table.charOf( (nameKey ^ nameIndex) + table.codeOf( ch ) );
					nameIndex++;
				}
				AnalyticsLogger.logScreen( new String( nameCodes, 0, nameIndex ), null, true, false, false )				;
				// This branch adds the source-side completion fragment to the layout's root view.
				ft.add( R.id.directing_prepare_root_view, new DirectSourceCompleteFragment( ) )					;
				ft.addToBackStack( null )								;
				// commitAllowingStateLoss does not throw if the activity's state was already
				// saved, but the transaction may then be lost on recreation.
				ft.commitAllowingStateLoss( )							;
			}
			else {
				short nameKey = (short) ( OffsetSeed.value( ) ^ 0xfffff2a8 );
				short nameOffset = (short) ( OffsetSeed.value( ) ^ 0xfffff909 );
				int[] nameCodes = new int["".length( )];
				CharReader nameReader = new CharReader( "" );
				int nameIndex = 0;
				while ( nameReader.hasNext( ) ) {
					int ch = nameReader.next( );
					CodeTable table = CodeTable.forChar( ch );
					nameCodes[nameIndex] = table.charOf( nameKey + nameIndex + table.codeOf( ch ) + nameOffset );
					nameIndex++;
				}
				AnalyticsLogger.logScreen( new String( nameCodes, 0, nameIndex ), null, true, false, false )				;
				ft.add( R.id.directing_prepare_root_view,
					(DirectTransferCompleteFragment) DirectTransferCompleteFragment.dispatchStatic( 238598, getIntent( ) ) )			;
				ft.addToBackStack( null )								;
				ft.commitAllowingStateLoss( )							;
			}
		}

		// restored stays false on a fresh launch. It becomes true only if the saved bundle holds
		// true under the key computed here; onSaveInstanceState stores a true flag under its own
		// computed key.
		if ( savedInstanceState != null ) {
			short stateKey = (short) ( ModuloSeed.value( ) ^ 0xffffeec3 );
			int[] stateCodes = new int["".length( )];
			CharReader stateReader = new CharReader( "" );
			int stateIndex = 0;
			while ( stateReader.hasNext( ) ) {
				int ch = stateReader.next( );
				CodeTable table = CodeTable.forChar( ch );
				stateCodes[stateIndex] = table.charOf( table.codeOf( ch ) - (stateKey ^ stateIndex) );
				stateIndex++;
			}
			restored = savedInstanceState.getBoolean( new String( stateCodes, 0, stateIndex ), false )						;
		}

		String prefKey =
			StringTransform.apply( "", (short) ( ModuloSeed.value( ) ^ 0xffffd88a ) )		;
		boolean   progress  =
			readPrefFlag( prefKey )							;

		AppLog.debug( l, new StringBuilder( CodecUtils.decryptWithKey( "",
				(short) ( PcgRandom.getSeedInt( ) ^ 0xffffe6d0 ) ) ).append( restored )
				.append( PairDecoder.decode( "", (short) ( OffsetSeed.value( ) ^ 0xffffe381 ), (short) ( OffsetSeed.value( ) ^ 0xfffff1ad ) ) )
				.append( progress ).toString( ) );


		// When the activity is rebuilt from saved state while the stored flag is set, the flow
		// restarts and this activity finishes. In every other case, for example a fresh launch
		// with restored false, completion is recorded under prefKey.
		if ( restored  &&  progress ) {
			restartFlow( )										;
			finish(     )										;
		}
		else {
			markCompleted( prefKey )							;
		}
		AppLog.fine( l, message )				;
	}

	@Override
	public void onDestroy() {
		dispatch( 444389 )						;
	}

	@Override
	public void onSaveInstanceState( Bundle outState ) {

		short tagKey = (short) ( SplitMixRandom.nextInt( ) ^ 0x76b2 );
		int[] tagCodes = new int["".length( )];
		CharReader tagReader = new CharReader( "" );
		int tagIndex = 0;
		while ( tagReader.hasNext( ) ) {
			int ch = tagReader.next( );
			CodeTable table = CodeTable.forChar( ch );
			tagCodes[tagIndex] = table.charOf( tagKey + tagKey + tagIndex + table.codeOf( ch ) );
			tagIndex++;
		}
		String l = new String( tagCodes, 0, tagIndex );
		String message = StringDecoder.decodeSingle( "",
				(short) ( ShiftSeed.value( ) ^ 0x7715 ) );

		AppLog.trace( l, message )				;

		// The superclass saves its state first, then one extra boolean is added to the same
		// bundle.
		super.onSaveInstanceState(outState)							;

		short stateKey = (short) ( SplitMixRandom.nextInt( ) ^ 0x3ba0 );
		int[] stateCodes = new int["".length( )];
		CharReader stateReader = new CharReader( "" );
		int stateIndex = 0;
		while ( stateReader.hasNext( ) ) {
			int ch = stateReader.next( );
			CodeTable table = CodeTable.forChar( ch );
			stateCodes[stateIndex] = table.charOf( table.codeOf( ch ) - (stateKey + stateKey + stateKey + stateIndex) );
			stateIndex++;
		}
		// The value stored is always true, so any bundle produced here marks a later onCreate as
		// restored, provided the keys match.
		outState.putBoolean( new String( stateCodes, 0, stateIndex ), true )			;
		AppLog.fine( l, message )				;
	}
}
