/*
 * Captures a RequestRepository, a text value and four Integers, and each time it is invoked, calls
 * RequestRepository.createPagingSource with them in the same order. No state changes between
 * calls, so every invocation repeats the same request with the same arguments.
 */
package com.draretor.app.data.repository;

public final class RequestRepositoryInvoker implements kotlin.jvm.functions.Function0 {
    public final RequestRepository repository;
    public final String text;
    public final Integer integerOne;
    public final Integer integerTwo;
    public final Integer integerThree;
    public final Integer integerFour;
    public RequestRepositoryInvoker(RequestRepository repository, String text, Integer integerOne, Integer integerTwo, Integer integerThree, Integer integerFour) {
        this.repository = repository;
        this.text = text;
        this.integerOne = integerOne;
        this.integerTwo = integerTwo;
        this.integerThree = integerThree;
        this.integerFour = integerFour;
    }
    /**
     * The Integer fields are passed as objects without unboxing, so a null in any of them reaches
     * createPagingSource as null rather than failing here.
     */
    @Override
    public final Object invoke() {
        Integer integerOne = this.integerOne;
        Integer integerTwo = this.integerTwo;
        return RequestRepository.createPagingSource(this.repository, this.text, integerOne,
                integerTwo, this.integerThree, this.integerFour);
    }

}
