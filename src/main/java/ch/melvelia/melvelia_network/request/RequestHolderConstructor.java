package ch.melvelia.melvelia_network.request;

import ch.melvelia.melvelia_network.request.core.RequestHolder;

/** Creates the holder for a request that is not running yet. */
public interface RequestHolderConstructor {
    RequestHolder<?, ?> createRequestHolder(RequestParams<?> params);
}
