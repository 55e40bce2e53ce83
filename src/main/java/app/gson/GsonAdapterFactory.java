package app.gson;

import androidx.appcompat.widget.j_2;

import com.google.gson.Gson;

import dc.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import vc.Converter;
import vc.Retrofit;

/**
 * Retrofit converter factory backed by one shared Gson instance; both directions resolve their
 * type adapter through it for the given type.
 */
public final class GsonAdapterFactory extends Converter.Factory {
    public final Gson gson;

    public GsonAdapterFactory(Gson gson) {
        this.gson = gson;
    }

    public Converter a(Type type) {
        m8.a_2 typeToken = new m8.a_2<>(type);
        Gson gson1 = this.gson;
        return new GsonRequestBodyConverter<>(this.gson, gson1.d(typeToken));
    }

    /**
     * Response bodies are handed to j_2 together with the adapter looked up for the target type.
     */
    public Converter<ResponseBody, ?> b(Type type, Annotation[] annotations, Retrofit retrofit) {
        m8.a_2 typeToken = new m8.a_2<>(type);
        Gson gson1 = this.gson;
        return new j_2(this.gson, gson1.d(typeToken));
    }
}
