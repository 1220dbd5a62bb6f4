/*
 * Represents a generic Java type at runtime. The type is taken either from the type argument of an
 * anonymous subclass or from an explicit Type. It is passed through gb.a_2.a, its raw class is
 * derived via gb.a_2.f, and its hash is cached. Equality delegates to gb.a_2.d on the stored
 * types, and hashCode returns the cached value.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {

    public final Type type; // 表示的类型
    public final Class<? super T> rawType; // 表示的类型的原始类型
    public final int hash; // auto cache hashCode

    @SuppressWarnings("unchecked")
    public TypeToken() {
        Type type = getClass().getGenericSuperclass();
        // A plain new TypeToken() without a subclass type argument has a Class as its superclass,
        // so it is rejected here before the cast below.
        if (type instanceof Class) throw new RuntimeException("Missing type parameter.");
        this.type = gb.a_2.a(((ParameterizedType)type).getActualTypeArguments()[0]);
        this.rawType = (Class<? super T>) gb.a_2.f(this.type);
        this.hash = this.type.hashCode();
    }


    @SuppressWarnings("unchecked")
    public TypeToken(Type type){
        // Calling getClass on the argument throws NullPointerException for a null type before any
        // field is set.
        type.getClass();
        this.type = gb.a_2.a(type);
        this.rawType = (Class<? super T>) gb.a_2.f(this.type);
        this.hash = this.type.hashCode();
    }

    /**
     * 是否与另一个相等,通过其表示的类型是否相等
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof TypeToken) {
            Type t = ((TypeToken<?>)obj).type;
            // Only the types are compared. rawType and hash follow from the type and are not
            // checked separately.
            return gb.a_2.d(this.type, t);
        }
        return false;
    }

    /**
     * 使用表示的类型的哈希值
     * @return hashCode of the type
     */
    @Override
    public final int hashCode() {
        return this.hash;
    }

    /**
     * Returns a String representing the represented type.
     */
    @Override
    public final String toString() {
        return gb.a_2.i(this.type);
    }
}
