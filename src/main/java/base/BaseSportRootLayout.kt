package base

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Root of a sport page of the Sport tab: a vertical column.
 */
class BaseSportRootLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr)
