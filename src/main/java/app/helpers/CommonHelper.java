/*
 * Static, stateless helpers that set up a DaggerDataComponent.Builder, sum protobuf field sizes
 * with CodedOutputStream tag sizes, join strings, fill Bundles and SparseArrays, and write log
 * lines. The builder helpers come in two halves. prepareBuilder, initActivity and attachComponent
 * set the application component from a BaseActivity. buildBasicDataComponent and
 * buildActivityDataComponent add the activity module and a new DataModule, then build. A caller
 * runs one method from each half on the same builder, in that order, so that build() sees all
 * three settings. buildComponent and buildDataComponent do all three steps in a single call.
 */
package app.helpers;

import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.gms.common.internal.Preconditions;
import com.google.protobuf.CodedOutputStream;
import com.tormetra.data.exception.NetworkConnectionException;
import com.tormetra.priravo.base.BaseActivity;
import com.tormetra.priravo.di.component.DaggerDataComponent;
import com.tormetra.priravo.di.component.DataComponent;
import com.tormetra.priravo.di.module.DataModule;

import java.util.Collections;

import org.xmlpull.v1.XmlPullParser;

import rx.Observable;

/**
 * Static helpers: building the Dagger data component for an activity or fragment, protobuf field
 * sizes, and small string, bundle and log shortcuts.
 */
public final class CommonHelper {
    /**
     * Private so the class is never instantiated; every member is static.
     */
    private CommonHelper() {
    }

    /**
     * Configures the component builder for the given activity and fragment: sets the application
     * component, as attachComponent does, and returns the fragment's activity.
     */
    public static BaseActivity prepareBuilder(BaseActivity activity, DaggerDataComponent.Builder builder,
            Fragment fragment) {
        builder.setApplicationComponent(activity.getApplicationComponent());
        // The returned activity comes from the fragment, not from the activity argument.
        // AskQuestionFragment passes its own host activity for both, so there the two match.
        return (BaseActivity) fragment.getActivity();
    }

    /**
     * Builds the data component for the given activity: sets the activity and data modules (the
     * application component is set before, by attachComponent or prepareBuilder).
     */
    public static DaggerDataComponent buildBasicDataComponent(BaseActivity activity,
            DaggerDataComponent.Builder builder) {
        builder.setActivityModule(activity.createActivityModule());
        builder.setDataModule(new DataModule());
        // The cast relies on build() returning the Dagger-generated class;
        // buildActivityDataComponent does the same steps without the cast.
        return (DaggerDataComponent) builder.build();
    }

    /**
     * Sets application, activity and data modules before building, as buildDataComponent does.
     */
    public static DataComponent buildComponent(BaseActivity activity, DaggerDataComponent.Builder builder) {
        builder.setApplicationComponent(activity.getApplicationComponent());
        builder.setActivityModule(activity.createActivityModule());
        builder.setDataModule(new DataModule());
        return builder.build();
    }

    /**
     * Sets only the application component, as attachComponent does, and returns the fragment's
     * activity.
     */
    public static FragmentActivity initActivity(BaseActivity baseActivity, DaggerDataComponent.Builder builder, Fragment fragment) {
        builder.setApplicationComponent(baseActivity.getApplicationComponent());
        return fragment.getActivity();
    }

    /**
     * Size of a bool field: its tag size plus valueSize (1 for a bool) is added to size.
     */
    public static int addFieldSize(int fieldNumber, boolean value, int valueSize, int size) {
        // The result is computeTagSize(fieldNumber) + valueSize + size. Field 1 takes a 1-byte
        // tag, so valueSize 1 and size 10 give 12.
        return protoSize(fieldNumber, value, valueSize, size);
    }

    /**
     * Same sum as addFieldSize and computeFieldSize: all three pass their arguments unchanged to
     * protoSize.
     */
    public static int addBoolFieldSize(int fieldNumber, boolean value, int valueSize, int size) {
        return protoSize(fieldNumber, value, valueSize, size);
    }

    public static int computeFieldSize(int fieldNumber, boolean value, int valueSize, int size) {
        return protoSize(fieldNumber, value, valueSize, size);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    /**
     * Appends to the caller's builder, so its earlier contents lead the returned string, and the
     * builder keeps the appended text afterwards.
     */
    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static StringBuilder newBuilder(String value) {
        return new StringBuilder().append(value);
    }

    /**
     * The fallback used without a network connection: an Observable that fails with
     * NetworkConnectionException.
     */
    public static Observable noConnection() {
        // Every subscriber receives this one exception instance in onError; networkErrorObservable
        // builds the same thing.
        return Observable.error(new NetworkConnectionException());
    }


    /**
     * outSpan is used directly as a scale factor and is not divided by any input span. For
     * example, x 3, inLow 1, outSpan 2 and outLow 10 give (3-1)*2+10 = 14.
     */
    public static float mapRange(float x, float inLow, float outSpan, float outLow) {
        return (x - inLow) * outSpan + outLow;
    }

    /**
     * Plain int addition, so a sum beyond Integer.MAX_VALUE wraps to a negative number.
     */
    public static int sumInts(int a, int b, int c, int d) {
        return a + b + c + d;
    }

    public static int readAtomSize(ParsableByteArray extendedAtomBuffer, int position) {
        // Moves the read position to position, and readInt leaves it four bytes further on, so a
        // caller that keeps reading continues after the header int. For example, a header int of
        // 0x01000000 gives 1.
        extendedAtomBuffer.setPosition(position);
        // Atom.parseFullAtomVersion is not public in the ExoPlayer the build uses: the version is
        // the top byte of the full-atom header int.
        return (extendedAtomBuffer.readInt() >> 24) & 0xFF;
    }

    public static int sumWithFieldTag(int fieldNumber, int bytesSize, int eCount, int g) {
        // Adds the tag size of fieldNumber to three sizes the caller has already computed. Field
        // 20 needs a 2-byte tag, so 5, 1 and 0 give 8.
        return CodedOutputStream.computeTagSize(fieldNumber) + bytesSize + eCount + g;
    }

    public static int protoSize(int fieldNumber, boolean value, int arraySize, int extraSize) {
        // Tag size depends only on fieldNumber: 1 byte for fields 1 to 15, and 2 bytes for 16 to
        // 2047.
        int tagSize = CodedOutputStream.computeTagSize(fieldNumber);
        CodedOutputStream.computeBoolSizeNoTag(value);
        return tagSize + arraySize + extraSize;
    }

    public static FragmentActivity attachComponent(BaseActivity baseActivity, DaggerDataComponent.Builder builder, Fragment fragment) {
        // Sets only the application component, like initActivity, so the caller must still add the
        // modules and build.
        builder.setApplicationComponent(baseActivity.getApplicationComponent());
        return fragment.getActivity();
    }

    public static StringBuilder newStringBuilderPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newStringBuilderIntSuffix(String value, int n, String suffix) {
        return new StringBuilder().append(value).append(n).append(suffix);
    }

    public static void checkWithMessage(int length, String prefix, int pos, boolean condition) {
        // The message is built on every call, even when condition is true. length only presizes
        // the builder and never cuts the text. A false condition throws IllegalArgumentException
        // with prefix followed by pos.
        Preconditions.checkArgument(condition, new StringBuilder(length).append(prefix).append(pos).toString());
    }

    public static void logWarningInt(String msg, int value, String tag) {
        Log.w(tag, msg + value);
    }

    public static Observable networkErrorObservable() {
        return Observable.error(new NetworkConnectionException());
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatIntSuffix(int temp, String value, int apiRequestCount) {
        // temp is only the builder's initial capacity; for example, "count=" and 3 give "count=3".
        return new StringBuilder(temp).append(value).append(apiRequestCount).toString();
    }

    /**
     * Each object is wrapped in its own one-element immutable list. A repeated key overwrites the
     * earlier entry, so if firstKey equals thirdKey that slot ends up holding only [third].
     */
    public static void putSingletons(Object first, SparseArray array, int firstKey, Object second, int secondKey, Object third, int thirdKey, Object fourth, int fourthKey) {
        array.put(firstKey, Collections.singletonList(first));
        array.put(secondKey, Collections.singletonList(second));
        array.put(thirdKey, Collections.singletonList(third));
        array.put(fourthKey, Collections.singletonList(fourth));
    }
    public static DataComponent buildDataComponent(BaseActivity activity, DaggerDataComponent.Builder builder) {
        builder.setApplicationComponent(activity.getApplicationComponent());
        builder.setActivityModule(activity.createActivityModule());
        builder.setDataModule(new DataModule());
        return builder.build();
    }

    /**
     * Leaves the application component unset, so it depends on attachComponent, initActivity or
     * prepareBuilder having run first on the same builder.
     */
    public static DataComponent buildActivityDataComponent(BaseActivity activity, DaggerDataComponent.Builder builder) {
        builder.setActivityModule(activity.createActivityModule());
        builder.setDataModule(new DataModule());
        return builder.build();
    }

    public static String concatIntTail(String a, int b) {
        return a + b;
    }

    /**
     * If k equals k2, the second putString replaces the first value under that key.
     */
    public static Bundle makeBundleTwo(String k, String v, String k2, String v2) {
        Bundle b = new Bundle();
        b.putString(k, v);
        b.putString(k2, v2);
        return b;
    }

    public static String concatThree(int approximateMessageSize, String a, String b, String flags) {
        // approximateMessageSize only sets the starting capacity; the text is a, then b, then
        // flags.
        return new StringBuilder(approximateMessageSize).append(a).append(b).append(flags).toString();
    }

    /**
     * Replaces any entry already stored at key.
     */
    public static void putPair(Object first, Object second, SparseArray pairSparseArray, int key) {
        pairSparseArray.put(key, new Pair(first, second));
    }

    /**
     * getChildCount counts only the views the RecyclerView currently has attached, not the
     * adapter's item count.
     */
    public static String appendViewCount(RecyclerView view, StringBuilder stringBuilder) {
        stringBuilder.append(view.getChildCount());
        return stringBuilder.toString();
    }

    /**
     * Returns nothing; the caller reads the joined text from its own builder.
     */
    public static void appendAll(StringBuilder appendable, String s, char c, String s2) {
        appendable.append(s);
        appendable.append(c);
        appendable.append(s2);
    }

    public static StringBuffer newStringBuffer(String log) {
        return new StringBuffer().append(log);
    }

    public static void logVerboseObject(String log, Object object, String tag) {
        Log.v(tag, log + object);
    }

    public static void logWarningStrings(String log, String hashCodeKey, String tag) {
        Log.w(tag, log + hashCodeKey);
    }

    public static String concatIntSuffixPlain(String a, int b, String c) {
        return a + b + c;
    }

    public static String concatObjectSuffix(String key, Object value, String separator) {
        return key + value + separator;
    }


    /**
     * new StringBuilder(desc) throws NullPointerException for a null desc, whereas
     * concatObjectTail turns a null prefix into "null".
     */
    public static String concatObject(String desc, Object tag) {
        return new StringBuilder(desc).append(tag).toString();
    }

    public static StringBuilder newStringBuilderObjectSuffix(String desc, Object tag, String suffix) {
        return new StringBuilder().append(desc).append(tag).append(suffix);
    }

    public static String concatLong(String data, long longExtra) {
        return data + longExtra;
    }

    public static String appendIntAndString(StringBuilder appendable, int value, String suffix) {
        appendable.append(value);
        appendable.append(suffix);
        return appendable.toString();
    }

    public static String appendObjectAndChar(StringBuilder appendable, Object value, char suffix) {
        appendable.append(value);
        appendable.append(suffix);
        return appendable.toString();
    }

    public static StringBuilder newStringBuilderTriple(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static StringBuilder newStringBuilder(String permission) {
        return new StringBuilder().append(permission);
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    /**
     * String.valueOf turns null into "null", so a null value counts as 4 before extra is added.
     */
    public static int lengthPlus(Object value, int extra) {
        return String.valueOf(value).length() + extra;
    }

    /**
     * getName gives the binary name, so a nested class appears as Outer$Inner.
     */
    public static String appendClassName(Class type, StringBuilder builder, String suffix) {
        builder.append(type.getName());
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendObjectClassName(Object object, StringBuilder builder, String suffix) {
        // A null object throws NullPointerException at getClass before anything is appended.
        builder.append(object.getClass().getName());
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatInt(String prefix, int value) {
        // Same null rule as concatObject: a null prefix throws, while a null-free call gives, for
        // example, "id " and 7 as "id 7".
        return new StringBuilder(prefix).append(value).toString();
    }

    public static String appendObjectAndString(StringBuilder appendable, Object value, String suffix) {
        appendable.append(value);
        appendable.append(suffix);
        return appendable.toString();
    }

    public static String appendStrings(StringBuilder appendable, String first, String second) {
        appendable.append(first);
        appendable.append(second);
        return appendable.toString();
    }

    public static Bundle makeBundle(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        return b;
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder stringBuilder, String problem) {
        // The parser's position description comes first, so the problem text reads after the
        // location in the document.
        stringBuilder.append(parser.getPositionDescription());
        stringBuilder.append(problem);
        return stringBuilder.toString();
    }

    /**
     * The statement run is base's existing text followed directly by secondTable and keyColumn,
     * with no separator added, so base must already end where those join. If execSQL throws
     * SQLException, nothing is returned. base keeps the executed text, and the returned builder is
     * a new one that starts with migrationName.
     */
    public static StringBuilder appendAndExecSql(StringBuilder base, String secondTable, String keyColumn, SQLiteDatabase db, String migrationName) {
        base.append(secondTable);
        base.append(keyColumn);
        db.execSQL(base.toString());
        return new StringBuilder().append(migrationName);
    }

    public static String concatObjectTail(String prefix, Object value) {
        return prefix + value;
    }
}
