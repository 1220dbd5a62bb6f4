package ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.vellemex.ikeyconnect.v3.R;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Wraps a context with the materialThemeOverlay style from the attributes and
 * re-applies any android:theme / app:theme on top of it.
 */
public final class ThemeOverlayHelper{public static final int[]themeAttrs={android.
R.attr.theme,R.attr.theme};public static final int[]materialOverlayAttrs=
{R.attr.materialThemeOverlay};public static Context createThemedContext(Context context,
AttributeSet attributeSet,int defStyleAttr,int defStyleRes){TypedArray overlayArray=context.obtainStyledAttributes(
attributeSet,materialOverlayAttrs,defStyleAttr,defStyleRes);int themeResourceId=overlayArray.getResourceId(0,0);
// Recycle the array before reading anything else. An overlay id of 0, or a context already of type
// ContextThemeWrapper whose theme id equals this id, returns the context unchanged. Later, android:theme (index 0) wins
// over app:theme (index 1).
overlayArray.recycle();boolean isWrapper=false;if(context instanceof ContextThemeWrapper){ContextThemeWrapper themeWrapper=(ContextThemeWrapper)context;isWrapper=themeWrapper.getThemeResId()==
themeResourceId;}if((themeResourceId==0)||isWrapper){return context;}ContextThemeWrapper themeWrapper=
new ContextThemeWrapper(context,themeResourceId);TypedArray attrs=context.obtainStyledAttributes(
attributeSet,themeAttrs);int resId=attrs.getResourceId(0,0);int fallbackResId=
attrs.getResourceId(1,0);attrs.recycle();if(resId==0){resId=fallbackResId;}if(resId!=0){themeWrapper.
getTheme().applyStyle(resId,true);}return themeWrapper;}}
