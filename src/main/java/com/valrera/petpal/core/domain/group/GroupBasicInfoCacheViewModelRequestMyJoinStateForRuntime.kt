package com.valrera.petpal.core.domain.group
