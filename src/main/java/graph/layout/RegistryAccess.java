package graph.layout;

/** The token that opens the package route to a NodeRealizerRegistry. */
final class RegistryAccess {
}
