package network;

/**
 * Body of an answer that carries nothing the caller reads (Retrofit still needs a type to convert to).
 */
public class EmptyResponse {
}
