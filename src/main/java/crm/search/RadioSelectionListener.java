/*
 * Responds to a change in the activity's two-option radio group. It reads the checked button's
 * trimmed label and records on the activity which option is chosen and its value. It then colours
 * the chosen button blue and the other gray and asks the activity to refresh. A label matching
 * neither option shows a toast and leaves the colours, the choice and the refresh untouched.
 */
package crm.search;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.welmenix.erp.R;
import com.welmenix.erp.crm.search.CRMSearchActivity;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.EmdReceivedRowBinding;
import app.ui3.CommonUtils;
import androidx.core.content.ContextCompat;
import kotlin.text.StringsKt;
import android.widget.Toast;

public final class RadioSelectionListener implements RadioGroup.OnCheckedChangeListener {
	@Override
	public final void onCheckedChanged(RadioGroup group,int checkedId){
		CRMSearchActivity activityRef = activity;
		EmdReceivedRowBinding binding2=binding;
		int mode=CRMSearchActivity.MODE;
		Intrinsics.checkNotNullParameter(activityRef, "this$0");
		Intrinsics.checkNotNullParameter(binding2, "$this_apply");
		// The checked id is looked up through the activity and cast to RadioButton, so it must
		// belong to a RadioButton in the activity's view tree.
		View radio=activityRef.findViewById(checkedId);
		Intrinsics.checkNotNullExpressionValue(radio, "findViewById(checkedId)");
		CharSequence charSequence=((RadioButton)radio).getText();
		Intrinsics.checkNotNullExpressionValue(charSequence, "radio.text");
		Object otherRadio;
		// Text is trimmed before comparing, so " B " matches a secondLabel of "B". selectedLabel
		// is stored even when no option matches.
		if((activityRef.selectedLabel=String.valueOf(StringsKt.trim(charSequence))).equals(activityRef.secondLabel)){
			activityRef.firstSelected=false;
			activityRef.selectedValue=activityRef.secondValue;
			((RadioButton)binding2.thirdView).setTextColor(ContextCompat.getColor(activityRef.context,R.color.color_blue_500));
			// For the second label the blue button is thirdView, and fourthView becomes the one
			// turned gray below; the first label reverses the pair.
			otherRadio=binding2.fourthView;
		}else{
			String label=activityRef.selectedLabel;
			if(label==null){
				Intrinsics.throwUninitializedPropertyAccessException("radioSelectionString");
				throw null;
			}
			if(!label.equals(activityRef.firstLabel)){
				CommonUtils.INSTANCE.showToast(activityRef.context,
						new StringBuilder().append(activityRef.firstLabel).append(" or ").append(activityRef.secondLabel).append(" not selected!").toString(),Toast.LENGTH_SHORT);
				// Returning here skips the colour changes and updateView, so firstSelected and
				// selectedValue keep their earlier values.
				return;
			}
			activityRef.firstSelected=true;
			activityRef.selectedValue=activityRef.firstValue;
			((RadioButton)binding2.fourthView).setTextColor(ContextCompat.getColor(activityRef.context,R.color.color_blue_500));
			otherRadio=binding2.thirdView;
		}
		((RadioButton)otherRadio).setTextColor(ContextCompat.getColor(activityRef.context,R.color.color_gray_500));
		// Runs only after a valid choice, when selectedValue and firstSelected are already
		// updated.
		activityRef.updateView();
	}
	
	public RadioSelectionListener(CRMSearchActivity crmsearchactivity,EmdReceivedRowBinding emdreceivedrowbinding){
		activity=crmsearchactivity;
		binding=emdreceivedrowbinding;
	}
	
	public final CRMSearchActivity activity;
	
	public final EmdReceivedRowBinding binding;
	
}
