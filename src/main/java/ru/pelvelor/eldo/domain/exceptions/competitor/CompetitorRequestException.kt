/*
 * A sealed family of competitor request failures, each with a description and a string code; three
 * subclasses fix their codes as "01", "02" and "03".
 */
package ru.pelvelor.eldo.domain.exceptions.competitor

sealed class CompetitorRequestException(description: String, val code: String) : Exception(description) {

    class AlreadyRequestedException(description: String) : CompetitorRequestException(description, "01")
    class InvalidUrlException(description: String) : CompetitorRequestException(description, "02")
    class InvalidEmailException(description: String) : CompetitorRequestException(description, "03")

    /**
     * The catch-all case, which takes its code from the caller instead of fixing one.
     */
    class UnknownCompetitorRequestException(description: String, code: String) : CompetitorRequestException(description, code)
}
