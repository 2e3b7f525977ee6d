package graph.layout;

/** The type that lets code of this package create a GeometryFactory. */
interface FactoryAccess {
}
