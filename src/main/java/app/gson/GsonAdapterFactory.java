/*
 * Plugs Gson into Retrofit. For each request or response type Retrofit asks about, it fetches the
 * Gson TypeAdapter for that type and wraps it, with the same Gson, in a body converter.
 */
package app.gson;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonAdapterFactory extends Converter.Factory {
    /**
     * One Gson instance is shared by every converter this factory makes, so its settings apply in
     * both directions.
     */
    public final Gson gson;

    public GsonAdapterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
            Annotation[] methodAnnotations, Retrofit retrofit) {
        // TypeToken.get keeps generic type arguments; parameter and method annotations are not
        // consulted.
        TypeToken<?> typeToken = TypeToken.get(type);
        Gson gson1 = this.gson;
        return new GsonRequestBodyConverter<>(this.gson, gson1.getAdapter(typeToken));
    }

    /**
     * Response bodies are handed to GsonResponseBodyConverter together with the adapter looked up for the target type.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        TypeToken<?> typeToken = TypeToken.get(type);
        Gson gson1 = this.gson;
        return new GsonResponseBodyConverter<>(this.gson, gson1.getAdapter(typeToken));
    }
}
