package app.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.torrono.commonui.R

/** The note under the sleep analysis: the data is for reference only. */
class CustomerServiceDescriptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    init {
        setText(R.string.SleepInfo27)
    }
}
