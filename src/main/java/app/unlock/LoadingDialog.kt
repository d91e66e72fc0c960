package app.unlock

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.example.mhua360.databinding.LoadingDialogBinding

/**
 * A small dialog with a spinner and a message, shown while a request runs.
 */
class LoadingDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private val binding = LoadingDialogBinding.inflate(LayoutInflater.from(context))

    var message: String? = null
        set(value) {
            field = value
            binding.tvMessage.text = value
        }

    init {
        setContentView(binding.root)
        setCanceledOnTouchOutside(false)
    }

    fun dismissLoading() {
        if (isShowing) dismiss()
    }
}
