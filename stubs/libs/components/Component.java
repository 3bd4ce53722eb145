// Stand-in for firebase-components' Component and its Builder.
package components;

import java.util.ArrayList;
import java.util.List;

public final class Component<T> {
    public final Class<T> type;
    public final List<Dependency> dependencies;
    public final boolean intoSet;
    public final Factory factory;

    private Component(Builder<T> builder) {
        this.type = builder.type;
        this.dependencies = builder.dependencies;
        this.intoSet = builder.intoSet;
        this.factory = builder.factory;
    }

    public static <T> Builder<T> builder(Class<T> type) {
        return new Builder<>(type);
    }

    public static final class Builder<T> {
        private final Class<T> type;
        private final List<Dependency> dependencies = new ArrayList<>();
        private boolean intoSet;
        private Factory factory;

        private Builder(Class<T> type) {
            this.type = type;
        }

        public Builder<T> add(Dependency dependency) {
            dependencies.add(dependency);
            return this;
        }

        public Builder<T> intoSet() {
            intoSet = true;
            return this;
        }

        public Builder<T> factory(Factory factory) {
            this.factory = factory;
            return this;
        }

        public Component<T> build() {
            return new Component<>(this);
        }
    }
}
