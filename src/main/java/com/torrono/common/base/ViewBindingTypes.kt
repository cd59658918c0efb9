package com.torrono.common.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable

/**
 * Finds the type arguments that a subclass gives its generic base (e.g. the ViewBinding of a
 * BaseActivity<VM, VB>) and inflates a binding through its generated static inflate method.
 */
object ViewBindingTypes {

    @JvmStatic
    fun typeArgument(obj: Any, base: Class<*>, index: Int): Class<*> {
        var cls: Class<*> = obj.javaClass
        // The arguments a generic class in between passes on are looked up in what its subclass gave it.
        val given = HashMap<TypeVariable<*>, Type>()
        while (cls.superclass != null) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType) {
                val args = type.actualTypeArguments.map { given[it] ?: it }
                if (type.rawType == base) {
                    val arg = args[index]
                    return (if (arg is ParameterizedType) arg.rawType else arg) as Class<*>
                }
                (type.rawType as Class<*>).typeParameters.forEachIndexed { i, v -> given[v] = args[i] }
            }
            cls = cls.superclass
        }
        throw IllegalStateException("${obj.javaClass.name} gives no type arguments to ${base.simpleName}")
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> inflate(obj: Any, base: Class<*>, index: Int, inflater: LayoutInflater, parent: ViewGroup?): VB {
        val cls = typeArgument(obj, base, index)
        val method = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        return method.invoke(null, inflater, parent, false) as VB
    }
}
