package androidx.navigation.common;

public final class R {
  private R() {}
  public static final class attr {
    public static final int action = 0x7f030002;
    public static final int argType = 0x7f03003c;
    public static final int destination = 0x7f03015d;
    public static final int enterAnim = 0x7f030192;
    public static final int exitAnim = 0x7f0301a1;
    public static final int launchSingleTop = 0x7f030256;
    public static final int mimeType = 0x7f03030e;
    public static final int nullable = 0x7f030353;
    public static final int popEnterAnim = 0x7f03037d;
    public static final int popExitAnim = 0x7f03037e;
    public static final int popUpTo = 0x7f03037f;
    public static final int popUpToInclusive = 0x7f030380;
    public static final int popUpToSaveState = 0x7f030381;
    public static final int restoreState = 0x7f0303a3;
    public static final int route = 0x7f0303a9;
    public static final int startDestination = 0x7f0303f0;
    public static final int uri = 0x7f0304c6;

    private attr() {}
  }
  public static final class styleable {
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#name}
     * attribute's value can be found in the {@link #NavArgument} array.
     */
    public static final int NavArgument_android_name = 0;
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#defaultValue}
     * attribute's value can be found in the {@link #NavArgument} array.
     */
    public static final int NavArgument_android_defaultValue = 1;
    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#argType}
     * attribute's value can be found in the {@link #NavArgument} array.
     */
    public static final int NavArgument_argType = 2;
    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#nullable}
     * attribute's value can be found in the {@link #NavArgument} array.
     */
    public static final int NavArgument_nullable = 3;
    public static final int[] NavArgument = {
      0x01010003, 0x010101ed, 0x7f03003c, 0x7f030353
    };
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#id}
     * attribute's value can be found in the {@link #NavAction} array.
     */
    public static final int NavAction_android_id = 0;
    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#destination}
     * attribute's value can be found in the {@link #NavAction} array.
     */
    public static final int NavAction_destination = 1;
    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#enterAnim}
     * attribute's value can be found in the {@link #NavAction} array.
     */
    public static final int NavAction_enterAnim = 2;
    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#exitAnim}
     * attribute's value can be found in the {@link #NavAction} array.
     */
    public static final int NavAction_exitAnim = 3;
    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#launchSingleTop}
     * attribute's value can be found in the {@link #NavAction} array.
     */
    public static final int NavAction_launchSingleTop = 4;
    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#popEnterAnim}
     * attribute's value can be found in the {@link #NavAction} array.
     */
    public static final int NavAction_popEnterAnim = 5;
    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#popExitAnim}
     * attribute's value can be found in the {@link #NavAction} array.
     */
    public static final int NavAction_popExitAnim = 6;
    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#popUpTo}
     * attribute's value can be found in the {@link #NavAction} array.
     */
    public static final int NavAction_popUpTo = 7;
    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#popUpToInclusive}
     * attribute's value can be found in the {@link #NavAction} array.
     */
    public static final int NavAction_popUpToInclusive = 8;
    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#popUpToSaveState}
     * attribute's value can be found in the {@link #NavAction} array.
     */
    public static final int NavAction_popUpToSaveState = 9;
    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#restoreState}
     * attribute's value can be found in the {@link #NavAction} array.
     */
    public static final int NavAction_restoreState = 10;
    public static final int[] NavAction = {
      0x010100d0, 0x7f03015d, 0x7f030192, 0x7f0301a1,
      0x7f030256, 0x7f03037d, 0x7f03037e, 0x7f03037f,
      0x7f030380, 0x7f030381, 0x7f0303a3
    };
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#autoVerify}
     * attribute's value can be found in the {@link #NavDeepLink} array.
     */
    public static final int NavDeepLink_android_autoVerify = 0;
    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#action}
     * attribute's value can be found in the {@link #NavDeepLink} array.
     */
    public static final int NavDeepLink_action = 1;
    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#mimeType}
     * attribute's value can be found in the {@link #NavDeepLink} array.
     */
    public static final int NavDeepLink_mimeType = 2;
    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#uri}
     * attribute's value can be found in the {@link #NavDeepLink} array.
     */
    public static final int NavDeepLink_uri = 3;
    public static final int[] NavDeepLink = {
      0x010104ee, 0x7f030002, 0x7f03030e, 0x7f0304c6
    };
    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#startDestination}
     * attribute's value can be found in the {@link #NavGraphNavigator} array.
     */
    public static final int NavGraphNavigator_startDestination = 0;
    public static final int[] NavGraphNavigator = {
      0x7f0303f0
    };
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#id}
     * attribute's value can be found in the {@link #Navigator} array.
     */
    public static final int Navigator_android_id = 1;
    /**
     * <p>This symbol is the offset where the {@link android.R.attr#label}
     * attribute's value can be found in the {@link #Navigator} array.
     */
    public static final int Navigator_android_label = 0;
    /**
     * <p>This symbol is the offset where the {@link androidx.navigation.common.R.attr#route}
     * attribute's value can be found in the {@link #Navigator} array.
     */
    public static final int Navigator_route = 2;
    public static final int[] Navigator = {
      0x01010001, 0x010100d0, 0x7f0303a9
    };

    private styleable() {}
  }
}
